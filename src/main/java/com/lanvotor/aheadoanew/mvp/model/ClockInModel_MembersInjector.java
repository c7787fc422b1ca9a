/*
 * Fills the Gson and Application fields of a ClockInModel that has already been constructed, using
 * two Dagger providers. injectMembers takes one value from each provider and passes it to the
 * static setters. Those setters can also be called alone by a factory that builds the instance
 * itself.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInModel_MembersInjector implements MembersInjector<ClockInModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockInModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClockInModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClockInModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClockInModel instance) {
    // Gson is injected before Application; whether each get() returns a new or a shared object
    // depends on how the provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so ClockInModel's mGson must not be private for this class to
   * compile.
   */
  public static void injectMGson(ClockInModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ClockInModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
