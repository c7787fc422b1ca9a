/*
 * Creates ToolModel instances. get() builds one with the repository manager from its provider and
 * then sets mGson and mApplication through ToolModel_MembersInjector's static setters. create
 * wraps three providers into a factory, while newInstance calls only the constructor and leaves
 * the two fields null.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolModel_Factory implements Factory<ToolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Providers are read on every call and a new ToolModel is returned each time, in the order
   * repository manager, Gson, Application.
   */
  @Override
  public ToolModel get() {
    ToolModel instance = new ToolModel(repositoryManagerProvider.get());
    ToolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToolModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ToolModel newInstance(IRepositoryManager repositoryManager) {
    return new ToolModel(repositoryManager);
  }
}
