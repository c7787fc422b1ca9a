/*
 * Writes the Gson and Application fields of an existing AllVideoModel. The static setters assign
 * the package-private fields directly, so this class has to share the model's package.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllVideoModel_MembersInjector implements MembersInjector<AllVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllVideoModel instance) {
    // Gson is set before Application. Each call pulls fresh values from both providers and
    // overwrites the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AllVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
