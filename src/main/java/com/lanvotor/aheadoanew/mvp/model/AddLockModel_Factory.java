/*
 * Builds AddLockModel objects for injection. The constructor keeps three providers, and each get()
 * call reads them to build one model. The repository manager goes into the constructor, and Gson
 * and Application are then written onto the new object through AddLockModel_MembersInjector's
 * static setters.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLockModel_Factory implements Factory<AddLockModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddLockModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddLockModel get() {
    // The model must be constructed before its two fields can be set. Each get() asks every
    // provider once and returns a new model rather than a cached one.
    AddLockModel instance = new AddLockModel(repositoryManagerProvider.get());
    AddLockModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddLockModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddLockModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddLockModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null on the model returned.
   */
  public static AddLockModel newInstance(IRepositoryManager repositoryManager) {
    return new AddLockModel(repositoryManager);
  }
}
