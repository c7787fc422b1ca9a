/*
 * Produces AllNewsModel objects for injection. The constructor stores three providers. get()
 * builds the model from the repository manager and then, through AllNewsModel_MembersInjector's
 * static setters, sets its Gson and Application fields from the other two providers.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllNewsModel_Factory implements Factory<AllNewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllNewsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllNewsModel get() {
    // The fields can only be set once the object exists, so construction comes first. Every get()
    // reads each provider once and returns a new model.
    AllNewsModel instance = new AllNewsModel(repositoryManagerProvider.get());
    AllNewsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllNewsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllNewsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllNewsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model is built without field injection, so mGson and mApplication remain null.
   */
  public static AllNewsModel newInstance(IRepositoryManager repositoryManager) {
    return new AllNewsModel(repositoryManager);
  }
}
