/*
 * Fills the Gson and Application fields of a SelectFunctionModel that already exists. The injector
 * keeps two providers from construction, and injectMembers pulls one value from each and passes it
 * to the matching static setter.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFunctionModel_MembersInjector implements MembersInjector<SelectFunctionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectFunctionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectFunctionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectFunctionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() on both providers again on every call, so whether two models share one Gson
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(SelectFunctionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so a factory can set this field right after calling the constructor, without building
   * an injector first.
   */
  public static void injectMGson(SelectFunctionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectFunctionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
