/*
 * Injects Gson and Application into an existing GestureSetModel. injectMembers reads each provider
 * once and forwards the values to the static setters. GestureSetModel_Factory calls those setters
 * directly after building the model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureSetModel_MembersInjector implements MembersInjector<GestureSetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GestureSetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GestureSetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GestureSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GestureSetModel instance) {
    // Reads both providers on every call, so a second injection overwrites the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly; GestureSetModel.mGson must not be private.
   */
  public static void injectMGson(GestureSetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      GestureSetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
