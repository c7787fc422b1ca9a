/*
 * Builds ClassDetailsModel instances for Dagger. It constructs each one with the repository
 * manager from its provider, then assigns the Gson and Application values through
 * ClassDetailsModel_MembersInjector's static setters. Every get call yields a new model. The
 * static create and newInstance helpers let callers get either a factory or a bare constructed
 * model without field injection.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDetailsModel_Factory implements Factory<ClassDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassDetailsModel get() {
    ClassDetailsModel instance = newInstance(repositoryManagerProvider.get());
    ClassDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns the model with mGson and mApplication still null; only get fills them in afterwards.
   */
  public static ClassDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassDetailsModel(repositoryManager);
  }
}
