/*
 * Builds MyClassModel instances. get() hands the repository manager from its provider to the
 * constructor, then sets the Gson and Application fields via MyClassModel_MembersInjector. The
 * providers are retained and read again on every get(), which always constructs a fresh model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyClassModel_Factory implements Factory<MyClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyClassModel get() {
    // The fields can only be written once the instance exists. A provider returning null leaves
    // that field null.
    MyClassModel instance = new MyClassModel(repositoryManagerProvider.get());
    MyClassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyClassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyClassModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor; mGson and mApplication are left for a later injection.
   */
  public static MyClassModel newInstance(IRepositoryManager repositoryManager) {
    return new MyClassModel(repositoryManager);
  }
}
