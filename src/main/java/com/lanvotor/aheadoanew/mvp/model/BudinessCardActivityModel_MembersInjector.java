/*
 * Fills the two injectable fields of an existing BudinessCardActivityModel. injectMembers reads
 * one value from each stored provider and passes it to the matching static setter, which assigns
 * the model's package-visible field directly. The model's factory calls the same static setters
 * right after construction, so the assignment logic lives only here.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudinessCardActivityModel_MembersInjector implements MembersInjector<BudinessCardActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BudinessCardActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BudinessCardActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BudinessCardActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BudinessCardActivityModel instance) {
    // Gson is set before Application. Neither setter reads the other field, so this order carries
    // no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BudinessCardActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BudinessCardActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
