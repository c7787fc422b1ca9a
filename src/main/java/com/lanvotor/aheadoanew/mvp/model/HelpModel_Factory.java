/*
 * Builds HelpModel objects for Dagger. get calls the constructor with a repository manager from
 * its provider, then sets the Gson and Application fields through HelpModel_MembersInjector before
 * returning the object. The factory keeps no instance, so each get call asks all three providers
 * again.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpModel_Factory implements Factory<HelpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HelpModel get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // instance to write into.
    HelpModel instance = new HelpModel(repositoryManagerProvider.get());
    HelpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HelpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HelpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HelpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link HelpModel#HelpModel(IRepositoryManager)}. */
  public static HelpModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs on this path, so mGson and mApplication stay unset until something
    // injects them.
    return new HelpModel(repositoryManager);
  }
}
