/*
 * Creates AheadWebModel objects for injection. The repository manager from its provider goes to
 * the constructor. Gson and Application are then set on the new model by
 * AheadWebModel_MembersInjector's static setters. All three providers are stored once and read
 * again on every get().
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AheadWebModel_Factory implements Factory<AheadWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AheadWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AheadWebModel get() {
    // The model has to exist before its fields can be filled. Each get() reads each provider once
    // and builds a new model.
    AheadWebModel instance = new AheadWebModel(repositoryManagerProvider.get());
    AheadWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AheadWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AheadWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AheadWebModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so the returned model has null mGson and mApplication.
   */
  public static AheadWebModel newInstance(IRepositoryManager repositoryManager) {
    return new AheadWebModel(repositoryManager);
  }
}
