/*
 * Sets WelComeModel's Gson and Application fields on an instance built elsewhere. It does this
 * either from the held providers through injectMembers or directly through the static setters,
 * which WelComeModel_Factory uses right after calling the constructor.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WelComeModel_MembersInjector implements MembersInjector<WelComeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelComeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WelComeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WelComeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WelComeModel instance) {
    // Each call reads both providers again, so repeated injection can hand the model new objects
    // if those providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes work only because mGson and mApplication in WelComeModel have package
   * access and this class sits in the same package.
   */
  public static void injectMGson(WelComeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WelComeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
