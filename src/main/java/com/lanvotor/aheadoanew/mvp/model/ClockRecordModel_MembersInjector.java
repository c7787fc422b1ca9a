/*
 * Sets the Gson and Application fields of a ClockRecordModel from two providers. injectMembers
 * pulls one value from each and passes it to the static setters. ClockRecordModel_Factory calls
 * those setters directly after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockRecordModel_MembersInjector implements MembersInjector<ClockRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClockRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClockRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClockRecordModel instance) {
    // Both providers are read on every call, so injecting the same model twice replaces both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write; it compiles only while ClockRecordModel.mGson is visible within this
   * package.
   */
  public static void injectMGson(ClockRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ClockRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
