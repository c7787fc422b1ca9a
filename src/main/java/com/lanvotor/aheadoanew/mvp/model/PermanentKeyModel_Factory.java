/*
 * Creates PermanentKeyModel objects on demand. get() asks the repository-manager provider for a
 * value and passes it to the constructor. It then sets mGson and mApplication via
 * PermanentKeyModel_MembersInjector before returning. create and the public constructor only store
 * the three providers; none is queried until get() runs.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermanentKeyModel_Factory implements Factory<PermanentKeyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PermanentKeyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PermanentKeyModel get() {
    // Constructing first and injecting after means the fields are still unset while the
    // constructor and super(repositoryManager) run.
    PermanentKeyModel instance = new PermanentKeyModel(repositoryManagerProvider.get());
    PermanentKeyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PermanentKeyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PermanentKeyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PermanentKeyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; use get() when the model needs Gson and Application set.
   */
  public static PermanentKeyModel newInstance(IRepositoryManager repositoryManager) {
    return new PermanentKeyModel(repositoryManager);
  }
}
