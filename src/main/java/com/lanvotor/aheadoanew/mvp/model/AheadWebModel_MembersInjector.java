/*
 * Fills the Gson and Application fields of an AheadWebModel that is already constructed. Because
 * the two static setters assign the package-private fields directly, they must stay in the model's
 * package.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AheadWebModel_MembersInjector implements MembersInjector<AheadWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AheadWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AheadWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AheadWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AheadWebModel instance) {
    // Gson is assigned first, then Application. The providers are queried on each call, so
    // repeated calls replace the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AheadWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AheadWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
