/*
 * Builds SelectFunctionModel objects for the dependency graph. get() takes a repository manager
 * from its provider, runs the constructor, then writes Gson and Application through
 * SelectFunctionModel_MembersInjector. The public constructor and create only keep the three
 * providers; no lookups happen until get() is called, and each call returns a new model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFunctionModel_Factory implements Factory<SelectFunctionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectFunctionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectFunctionModel get() {
    // The object must exist before its fields can be set, so the constructor runs while mGson and
    // mApplication are still null.
    SelectFunctionModel instance = new SelectFunctionModel(repositoryManagerProvider.get());
    SelectFunctionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectFunctionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectFunctionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectFunctionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without any field injection, leaving both injected fields null on the returned
   * model.
   */
  public static SelectFunctionModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectFunctionModel(repositoryManager);
  }
}
