/*
 * Builds FeatureSearchModel instances. get() constructs the model with the repository manager and
 * then sets Gson and Application through FeatureSearchModel_MembersInjector's static setters.
 * create bundles the providers. newInstance skips field injection.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSearchModel_Factory implements Factory<FeatureSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeatureSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeatureSearchModel get() {
    // Each call to get() builds a separate model, and all three providers are read once per call.
    FeatureSearchModel instance = new FeatureSearchModel(repositoryManagerProvider.get());
    FeatureSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FeatureSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FeatureSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeatureSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until injected by other means.
   */
  public static FeatureSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new FeatureSearchModel(repositoryManager);
  }
}
