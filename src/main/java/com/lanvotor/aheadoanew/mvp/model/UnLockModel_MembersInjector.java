/*
 * Sets mGson and mApplication on an existing UnLockModel. injectMembers fetches one value from
 * each provider held since construction and passes it to the static setters, which
 * UnLockModel_Factory also calls directly.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnLockModel_MembersInjector implements MembersInjector<UnLockModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnLockModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnLockModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnLockModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are queried again on each call, so injecting the same model twice can replace its
   * fields with different objects if the providers are unscoped.
   */
  @Override
  public void injectMembers(UnLockModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnLockModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnLockModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
