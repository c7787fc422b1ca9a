/*
 * Makes AllVideoModel objects for injection. The repository manager from its provider goes to the
 * constructor. Gson and Application are then set on the new model by
 * AllVideoModel_MembersInjector's static setters. The providers are kept once and read on every
 * get() call.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllVideoModel_Factory implements Factory<AllVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllVideoModel get() {
    // The model must be constructed before its fields can be written. Each get() reads each
    // provider once and returns a new model.
    AllVideoModel instance = new AllVideoModel(repositoryManagerProvider.get());
    AllVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so the model's mGson and mApplication are null.
   */
  public static AllVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new AllVideoModel(repositoryManager);
  }
}
