/*
 * Creates ClockInModel instances for Dagger. get builds a model from the repository manager
 * provider, then writes the Gson and Application values into it through
 * ClockInModel_MembersInjector's static setters. Every get call yields a separate model, and the
 * static create and newInstance helpers give a factory or a model without field injection.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInModel_Factory implements Factory<ClockInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockInModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClockInModel get() {
    // The constructor has already returned, so the fields set here are not visible during
    // construction.
    ClockInModel instance = newInstance(repositoryManagerProvider.get());
    ClockInModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClockInModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClockInModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClockInModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClockInModel newInstance(IRepositoryManager repositoryManager) {
    return new ClockInModel(repositoryManager);
  }
}
