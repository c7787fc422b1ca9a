/*
 * Creates ClockInListModel instances for Dagger. get hands the repository manager from its
 * provider to the constructor, then assigns the Gson and Application values through
 * ClockInListModel_MembersInjector's static setters. Each call produces a new model and reads each
 * of the three providers once. The static create and newInstance helpers offer a factory or a bare
 * constructed model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInListModel_Factory implements Factory<ClockInListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockInListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClockInListModel get() {
    ClockInListModel instance = newInstance(repositoryManagerProvider.get());
    ClockInListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClockInListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClockInListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClockInListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model's mGson and mApplication stay null unless
   * something injects them later.
   */
  public static ClockInListModel newInstance(IRepositoryManager repositoryManager) {
    return new ClockInListModel(repositoryManager);
  }
}
