/*
 * Sets the Gson and Application fields of a NetWorkErrorModel that already exists. injectMembers
 * pulls a value from each provider and delegates to the two static setters.
 * NetWorkErrorModel_Factory calls those setters directly after building the model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetWorkErrorModel_MembersInjector implements MembersInjector<NetWorkErrorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetWorkErrorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NetWorkErrorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NetWorkErrorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NetWorkErrorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, storing null if given null.
   */
  public static void injectMGson(NetWorkErrorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NetWorkErrorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
