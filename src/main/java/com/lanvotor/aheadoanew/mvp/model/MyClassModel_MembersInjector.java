/*
 * Writes the Gson and Application fields into a MyClassModel that already exists. injectMembers
 * takes one value from each provider and passes it to the matching static setter.
 * MyClassModel_Factory also invokes those setters straight after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClassModel_MembersInjector implements MembersInjector<MyClassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyClassModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyClassModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyClassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyClassModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no checks.
   */
  public static void injectMGson(MyClassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyClassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
