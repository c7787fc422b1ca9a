/*
 * Sets ProjectDescModel's Gson and Application fields. injectMembers draws one value from each
 * provider and routes it through the static setters. The factory calls those setters directly once
 * the model is constructed.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDescModel_MembersInjector implements MembersInjector<ProjectDescModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectDescModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectDescModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProjectDescModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectDescModel instance) {
    // Gson goes in before Application; each call queries both providers again rather than reusing
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Touches the package-private field directly, which is why callers must share ProjectDescModel's
   * package.
   */
  public static void injectMGson(ProjectDescModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectDescModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
