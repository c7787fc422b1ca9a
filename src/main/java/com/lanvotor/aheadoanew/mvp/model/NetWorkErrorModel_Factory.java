/*
 * Creates NetWorkErrorModel instances. get() builds one from the provided repository manager, then
 * assigns its Gson and Application fields through NetWorkErrorModel_MembersInjector. The three
 * providers are held for the factory's lifetime and read anew whenever get() runs, so each call
 * yields a separate object.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetWorkErrorModel_Factory implements Factory<NetWorkErrorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetWorkErrorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NetWorkErrorModel get() {
    // The constructor must run before the setters, which write into the instance. Any null from a
    // provider is stored as a null field.
    NetWorkErrorModel instance = new NetWorkErrorModel(repositoryManagerProvider.get());
    NetWorkErrorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetWorkErrorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NetWorkErrorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NetWorkErrorModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor; the Gson and Application fields are not assigned here.
   */
  public static NetWorkErrorModel newInstance(IRepositoryManager repositoryManager) {
    return new NetWorkErrorModel(repositoryManager);
  }
}
