/*
 * Performs field injection on an existing ClassDetailsModel. injectMembers pulls a Gson and an
 * Application from the stored providers and hands each one to a static setter that writes the
 * package-visible field. ClassDetailsModel_Factory reuses those same setters right after
 * construction, so both injection paths assign the fields the same way.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailsModel_MembersInjector implements MembersInjector<ClassDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassDetailsModel instance) {
    // Each call reads the providers again, so injecting the same model twice overwrites the
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
