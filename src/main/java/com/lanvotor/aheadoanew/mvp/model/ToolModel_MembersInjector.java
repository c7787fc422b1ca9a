/*
 * Fills mGson and mApplication on a ToolModel that already exists. injectMembers reads one value
 * from each provider kept since construction and hands it to the static setters, which
 * ToolModel_Factory calls directly after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolModel_MembersInjector implements MembersInjector<ToolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToolModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToolModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: whatever the caller passes, including null, replaces the current field value.
   */
  public static void injectMGson(ToolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
