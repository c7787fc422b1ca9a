/*
 * Builds ClockRecordModel instances. get() runs the constructor with the repository manager, then
 * sets Gson and Application through ClockRecordModel_MembersInjector's static setters. create
 * bundles the three providers. newInstance gives a model with no field injection done.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockRecordModel_Factory implements Factory<ClockRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClockRecordModel get() {
    // Each get() creates a new model; any reuse of one instance across an activity is decided by
    // the component that wraps this factory.
    ClockRecordModel instance = new ClockRecordModel(repositoryManagerProvider.get());
    ClockRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClockRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClockRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClockRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something injects them.
   */
  public static ClockRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new ClockRecordModel(repositoryManager);
  }
}
