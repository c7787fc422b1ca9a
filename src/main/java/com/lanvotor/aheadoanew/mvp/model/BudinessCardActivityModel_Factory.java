/*
 * Builds BudinessCardActivityModel instances for Dagger in two steps. The repository manager from
 * its provider goes to the constructor, and then the Gson and Application providers are read and
 * their values are written into the new model's fields through the members injector's static
 * setters. Each get call constructs a fresh model, so the injected fields are still null while the
 * constructor runs.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BudinessCardActivityModel_Factory implements Factory<BudinessCardActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BudinessCardActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BudinessCardActivityModel get() {
    // The constructor has to run first, because the field setters need an existing instance to
    // write into. Each of the three providers is read once for this model.
    BudinessCardActivityModel instance = newInstance(repositoryManagerProvider.get());
    BudinessCardActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BudinessCardActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BudinessCardActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BudinessCardActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BudinessCardActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new BudinessCardActivityModel(repositoryManager);
  }
}
