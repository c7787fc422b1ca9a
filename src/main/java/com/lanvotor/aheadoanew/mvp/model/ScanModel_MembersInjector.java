/*
 * Supplies ScanModel's Gson and Application fields. injectMembers pulls one value from each
 * provider and passes it to the static setters. The factory also invokes those setters directly
 * once the model exists.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanModel_MembersInjector implements MembersInjector<ScanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScanModel instance) {
    // Gson is assigned before Application, and each injection re-queries both providers instead of
    // reusing earlier results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, so the caller must live in ScanModel's package.
   */
  public static void injectMGson(ScanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
