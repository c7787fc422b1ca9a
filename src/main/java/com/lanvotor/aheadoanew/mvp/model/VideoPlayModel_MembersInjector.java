/*
 * Sets VideoPlayModel's Gson and Application fields on an instance that was built elsewhere. It
 * does this either from the stored providers through injectMembers or directly through the two
 * static setters, which the factory also calls after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VideoPlayModel_MembersInjector implements MembersInjector<VideoPlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoPlayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoPlayModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so swapping the
    // order would not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, so this compiles only while mGson is not private and the model
   * class stays in this package.
   */
  public static void injectMGson(VideoPlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
