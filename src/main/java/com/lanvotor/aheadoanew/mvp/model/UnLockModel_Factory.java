/*
 * Makes UnLockModel instances by constructor injection followed by field injection. get() builds
 * the model from the repository manager provider, then sets mGson and mApplication through
 * UnLockModel_MembersInjector's static setters. create stores three providers; newInstance only
 * runs the constructor, so both injected fields stay null on its result.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnLockModel_Factory implements Factory<UnLockModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnLockModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new instance is made per call; the setters run after the constructor, so the fields are null
   * while the constructor executes.
   */
  @Override
  public UnLockModel get() {
    UnLockModel instance = new UnLockModel(repositoryManagerProvider.get());
    UnLockModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnLockModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnLockModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnLockModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UnLockModel newInstance(IRepositoryManager repositoryManager) {
    return new UnLockModel(repositoryManager);
  }
}
