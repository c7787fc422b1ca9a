/*
 * Sets the Gson and Application fields on an existing TaskModel. The providers given at
 * construction are read once per injectMembers call, and each value goes through a static setter
 * that TaskModel_Factory also calls directly.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskModel_MembersInjector implements MembersInjector<TaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; if the Gson provider throws, mApplication stays unset.
   */
  @Override
  public void injectMembers(TaskModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
