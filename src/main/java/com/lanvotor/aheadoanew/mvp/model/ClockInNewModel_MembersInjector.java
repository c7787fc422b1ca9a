/*
 * Injects Gson and Application into an existing ClockInNewModel from two providers. injectMembers
 * reads each provider once per call and forwards the values to static setters.
 * ClockInNewModel_Factory calls those same setters right after building the model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInNewModel_MembersInjector implements MembersInjector<ClockInNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockInNewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClockInNewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClockInNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClockInNewModel instance) {
    // Each call takes fresh values from the providers; calling it twice re-assigns both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the model's mGson cannot become private without
   * breaking this class.
   */
  public static void injectMGson(ClockInNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ClockInNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
