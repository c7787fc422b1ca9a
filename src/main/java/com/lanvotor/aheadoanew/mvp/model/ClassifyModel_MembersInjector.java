/*
 * Injects Gson and Application into an existing ClassifyModel. injectMembers reads each stored
 * provider once and passes the value to a static setter, which writes the package-visible field
 * directly. ClassifyModel_Factory calls the same setters right after constructing a model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyModel_MembersInjector implements MembersInjector<ClassifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassifyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, overwriting any previous value; a null Gson is accepted.
   */
  public static void injectMGson(ClassifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
