/*
 * Fills the Gson and Application fields of a LockOperationRecordModel that already exists.
 * injectMembers reads both providers and hands the values to the two static setters. The factory
 * calls those same setters directly after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockOperationRecordModel_MembersInjector implements MembersInjector<LockOperationRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LockOperationRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LockOperationRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LockOperationRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are read at call time, so calling this again on the same instance overwrites both
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(LockOperationRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly and does no null check.
   */
  public static void injectMGson(LockOperationRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LockOperationRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
