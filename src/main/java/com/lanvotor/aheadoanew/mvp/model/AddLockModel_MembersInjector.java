/*
 * Sets the Gson and Application fields on an AddLockModel that already exists. The static setters
 * write the package-private fields directly, which works only because both classes share this
 * package.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLockModel_MembersInjector implements MembersInjector<AddLockModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddLockModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddLockModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddLockModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddLockModel instance) {
    // Gson is set before Application. Each call reads both providers again, so calling it twice
    // overwrites the fields with whatever the providers return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddLockModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddLockModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
