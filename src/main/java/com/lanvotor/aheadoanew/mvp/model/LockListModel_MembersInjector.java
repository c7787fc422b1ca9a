/*
 * Injects LockListModel's Gson and Application fields after construction. injectMembers fetches
 * one value from each provider and delegates to the two static setters, which
 * LockListModel_Factory also calls on its own. Each setter assigns its argument to the field,
 * replacing any earlier value.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockListModel_MembersInjector implements MembersInjector<LockListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LockListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LockListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LockListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LockListModel instance) {
    // Gson is set before Application, but neither setter depends on the other, so the order
    // carries no meaning.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LockListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LockListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
