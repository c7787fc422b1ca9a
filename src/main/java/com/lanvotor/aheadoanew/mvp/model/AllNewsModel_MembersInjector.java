/*
 * Sets the Gson and Application fields of a constructed AllNewsModel. The static setters reach the
 * package-private fields directly, which ties this class to the model's package.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllNewsModel_MembersInjector implements MembersInjector<AllNewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllNewsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllNewsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllNewsModel instance) {
    // Gson goes in before Application. Both providers are read again on each call, so a second
    // call overwrites the first call's values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AllNewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
