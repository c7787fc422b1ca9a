/*
 * Injects Gson and Application into an existing PermanentKeyModel. injectMembers reads one value
 * from each stored provider and passes it to the matching static setter. The model's factory
 * reuses those setters right after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermanentKeyModel_MembersInjector implements MembersInjector<PermanentKeyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PermanentKeyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PermanentKeyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PermanentKeyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PermanentKeyModel instance) {
    // Provider.get is called on every injection, so injecting one model twice overwrites its
    // fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly; callers must be in the model's package.
   */
  public static void injectMGson(PermanentKeyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PermanentKeyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
