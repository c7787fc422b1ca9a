/*
 * Sets the Gson and Application fields on a MailModel that has already been built. injectMembers
 * fetches a value from each provider and delegates to the static setters, which MailModel_Factory
 * also calls directly.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailModel_MembersInjector implements MembersInjector<MailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the field; a null argument is stored as is.
   */
  public static void injectMGson(MailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
