/*
 * Makes ScanModel instances. get() resolves the repository manager, constructs the model, then
 * sets Gson and Application through ScanModel_MembersInjector. The providers are stored once and
 * consulted anew on every get(), so each call yields a separate model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanModel_Factory implements Factory<ScanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScanModel get() {
    // Construction must precede field writes; the ScanModel constructor therefore runs with mGson
    // and mApplication unset.
    ScanModel instance = new ScanModel(repositoryManagerProvider.get());
    ScanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only; callers needing Gson and Application set must use get() or inject
   * them afterwards.
   */
  public static ScanModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanModel(repositoryManager);
  }
}
