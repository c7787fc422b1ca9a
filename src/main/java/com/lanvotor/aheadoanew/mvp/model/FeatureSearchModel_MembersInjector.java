/*
 * Sets the Gson and Application fields of a FeatureSearchModel from two providers. injectMembers
 * takes one value from each and hands it to the static setters. FeatureSearchModel_Factory calls
 * the same setters after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureSearchModel_MembersInjector implements MembersInjector<FeatureSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeatureSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeatureSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FeatureSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FeatureSearchModel instance) {
    // Gson is assigned before Application; repeating the call replaces both with new provider
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment that requires FeatureSearchModel.mGson to be visible within this package.
   */
  public static void injectMGson(FeatureSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      FeatureSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
