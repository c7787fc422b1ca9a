/*
 * Builds WorkModel objects for Dagger. The constructor takes the repository manager, then mGson
 * and mApplication are set through WorkModel_MembersInjector's static setters. The three providers
 * are fixed when the factory is created, and every get() call asks each one again and returns a
 * new model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkModel_Factory implements Factory<WorkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkModel get() {
    // Construction must come first because the field setters need an instance to write into.
    WorkModel instance = new WorkModel(repositoryManagerProvider.get());
    WorkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Wraps the providers without invoking them, so nothing is resolved until get().
  public static WorkModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null because no field injection happens here; the caller must
  // set them.
  public static WorkModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkModel(repositoryManager);
  }
}
