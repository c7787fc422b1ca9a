/*
 * Sets HelpModel's Gson and Application fields once the object exists. injectMembers pulls a value
 * from each provider in one pass. The static injectMGson and injectMApplication set one field at a
 * time, and HelpModel_Factory calls them directly after construction. Both setters assign whatever
 * they receive, null included.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpModel_MembersInjector implements MembersInjector<HelpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HelpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HelpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HelpModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HelpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HelpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
