/*
 * Injects Gson and Application into an existing DynamicPwdModel. injectMembers reads each provider
 * once and calls the static setters. DynamicPwdModel_Factory reuses those same setters after it
 * builds the model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPwdModel_MembersInjector implements MembersInjector<DynamicPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicPwdModel instance) {
    // Fresh provider values are read per call, so a second injection overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly; DynamicPwdModel.mGson must stay non-private for this to compile.
   */
  public static void injectMGson(DynamicPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DynamicPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
