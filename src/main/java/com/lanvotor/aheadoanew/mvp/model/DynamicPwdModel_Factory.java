/*
 * Builds DynamicPwdModel instances. get() constructs the model with the repository manager, then
 * fills Gson and Application through DynamicPwdModel_MembersInjector. create stores the three
 * providers. newInstance builds the model without any field injection.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPwdModel_Factory implements Factory<DynamicPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicPwdModel get() {
    // Constructor first, then the two field setters, so the fields are set only once the object is
    // complete.
    DynamicPwdModel instance = new DynamicPwdModel(repositoryManagerProvider.get());
    DynamicPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; the caller must inject them if they are needed.
   */
  public static DynamicPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new DynamicPwdModel(repositoryManager);
  }
}
