/*
 * Injects the Gson and Application fields into an already built ChannelModel, taking one value
 * from each stored provider per injectMembers call. Its static setters assign the package-visible
 * fields directly, and ChannelModel_Factory also calls them after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelModel_MembersInjector implements MembersInjector<ChannelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChannelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChannelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChannelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChannelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A null argument is stored as given; no check is made.
   */
  public static void injectMGson(ChannelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChannelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
