/*
 * Sets WorkModel's Gson and Application fields on an instance built elsewhere. It does this either
 * from the stored providers through injectMembers or directly through the static setters that
 * WorkModel_Factory calls after construction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WorkModel_MembersInjector implements MembersInjector<WorkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkModel instance) {
    // Both providers are read again on each call, so injecting twice can assign new objects when
    // the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These direct writes compile only while the fields keep package access and WorkModel stays in
   * this package.
   */
  public static void injectMGson(WorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
