/*
 * Fills the Gson and Application fields of an AssignDoorLockModel after it is constructed. The
 * static setters assign the package-private fields directly, so this class must stay in the
 * model's package.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignDoorLockModel_MembersInjector implements MembersInjector<AssignDoorLockModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssignDoorLockModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AssignDoorLockModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AssignDoorLockModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AssignDoorLockModel instance) {
    // Gson is injected before Application. Every call reads both providers again, so repeated
    // calls overwrite the fields with the latest provided values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AssignDoorLockModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AssignDoorLockModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
