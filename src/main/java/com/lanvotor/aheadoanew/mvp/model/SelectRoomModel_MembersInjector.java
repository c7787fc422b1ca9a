/*
 * Sets the Gson and Application fields on an existing SelectRoomModel. injectMembers takes one
 * value from each held provider and passes it to the matching static setter;
 * SelectRoomModel_Factory calls those setters directly right after construction instead of
 * building this injector.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRoomModel_MembersInjector implements MembersInjector<SelectRoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectRoomModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectRoomModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectRoomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; neither setter checks for null, so a provider returning null
   * leaves that field null.
   */
  @Override
  public void injectMembers(SelectRoomModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectRoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectRoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
