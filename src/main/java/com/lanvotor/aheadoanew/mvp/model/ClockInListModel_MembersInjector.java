/*
 * Performs field injection on an existing ClockInListModel. injectMembers reads a Gson and an
 * Application from the stored providers and passes each to a static setter that assigns the
 * package-visible field. ClockInListModel_Factory calls those same setters right after
 * construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInListModel_MembersInjector implements MembersInjector<ClockInListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockInListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClockInListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClockInListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClockInListModel instance) {
    // Providers are read on every call, so injecting one model twice replaces its earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClockInListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClockInListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
