/*
 * Sets KeyManagementModel's Gson and Application fields once an instance exists. injectMembers
 * reads each provider once and hands the value to the matching static setter.
 * KeyManagementModel_Factory calls those setters directly after constructing the model. Each
 * setter overwrites the field with its argument, so injecting twice replaces the earlier values.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyManagementModel_MembersInjector implements MembersInjector<KeyManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KeyManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KeyManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new KeyManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(KeyManagementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(KeyManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(KeyManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
