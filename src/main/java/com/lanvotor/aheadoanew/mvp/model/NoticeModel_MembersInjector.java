/*
 * Fills NoticeModel's injected fields: injectMembers takes one value from each provider and hands
 * it to the static setters, which the factory also calls directly after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeModel_MembersInjector implements MembersInjector<NoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoticeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoticeModel instance) {
    // Gson is set before Application, and each call asks the providers again, so repeated
    // injection overwrites both fields with fresh provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so callers must sit in the same package as
   * NoticeModel.
   */
  public static void injectMGson(NoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
