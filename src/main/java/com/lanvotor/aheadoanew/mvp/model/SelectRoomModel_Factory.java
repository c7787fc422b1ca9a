/*
 * Builds SelectRoomModel instances by combining constructor injection with field injection. get()
 * reads the repository manager provider for the constructor, then uses
 * SelectRoomModel_MembersInjector's static setters to fill mGson and mApplication, so a returned
 * model has all three set. create wraps three providers into a factory; newInstance only calls the
 * constructor and leaves both fields null.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRoomModel_Factory implements Factory<SelectRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before the field setters, so mGson and mApplication are still null while
   * SelectRoomModel's constructor executes.
   */
  @Override
  public SelectRoomModel get() {
    SelectRoomModel instance = new SelectRoomModel(repositoryManagerProvider.get());
    SelectRoomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectRoomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectRoomModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectRoomModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectRoomModel(repositoryManager);
  }
}
