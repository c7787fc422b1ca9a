/*
 * Builds ClockInNewModel instances for Dagger. get() constructs the model with a repository
 * manager, then fills its two injected fields through the members injector's static setters.
 * create wraps three providers into a factory. newInstance returns a model whose Gson and
 * Application fields stay null.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInNewModel_Factory implements Factory<ClockInNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockInNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClockInNewModel get() {
    // The constructor runs first and field injection follows on the finished object, so the fields
    // are never set before the base class is initialised.
    ClockInNewModel instance = new ClockInNewModel(repositoryManagerProvider.get());
    ClockInNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClockInNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClockInNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClockInNewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; a caller using this must set mGson and mApplication itself,
   * for example through ClockInNewModel_MembersInjector.
   */
  public static ClockInNewModel newInstance(IRepositoryManager repositoryManager) {
    return new ClockInNewModel(repositoryManager);
  }
}
