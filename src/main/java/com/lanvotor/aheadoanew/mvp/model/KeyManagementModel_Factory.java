/*
 * Creates KeyManagementModel objects for Dagger in two steps. The constructor receives the
 * repository manager, then KeyManagementModel_MembersInjector sets the Gson and Application
 * fields, each taken from its provider at that moment. The factory holds only the three providers,
 * so it builds a new object per get call unless something above it reuses the result.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyManagementModel_Factory implements Factory<KeyManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KeyManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public KeyManagementModel get() {
    // The field setters come second because they need the constructed instance.
    KeyManagementModel instance = new KeyManagementModel(repositoryManagerProvider.get());
    KeyManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KeyManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static KeyManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KeyManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link KeyManagementModel#KeyManagementModel(IRepositoryManager)}. */
  public static KeyManagementModel newInstance(IRepositoryManager repositoryManager) {
    // Field injection is bypassed, so the returned model has no Gson or Application set.
    return new KeyManagementModel(repositoryManager);
  }
}
