/*
 * Makes LockListModel instances for Dagger. get pulls a repository manager to call the
 * constructor, then pulls Gson and Application and sets them through LockListModel_MembersInjector
 * before returning. No instance is kept, so each get builds and injects a fresh model. The static
 * newInstance constructs a model without any field injection.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockListModel_Factory implements Factory<LockListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LockListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LockListModel get() {
    // Construct first, then inject the fields; in the reverse order there would be no instance to
    // set.
    LockListModel instance = new LockListModel(repositoryManagerProvider.get());
    LockListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LockListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LockListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LockListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link LockListModel#LockListModel(IRepositoryManager)}. */
  public static LockListModel newInstance(IRepositoryManager repositoryManager) {
    // mGson and mApplication remain null on this path.
    return new LockListModel(repositoryManager);
  }
}
