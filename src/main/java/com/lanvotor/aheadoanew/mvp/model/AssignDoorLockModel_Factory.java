/*
 * Builds AssignDoorLockModel objects for injection. The constructor stores providers for the
 * repository manager, Gson and Application. Each get() passes the repository manager to the
 * model's constructor, then sets the two fields through AssignDoorLockModel_MembersInjector's
 * static setters.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignDoorLockModel_Factory implements Factory<AssignDoorLockModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssignDoorLockModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssignDoorLockModel get() {
    // Construction has to come first because the fields belong to the instance. Each get() queries
    // every provider once and returns a new model rather than reusing one.
    AssignDoorLockModel instance = new AssignDoorLockModel(repositoryManagerProvider.get());
    AssignDoorLockModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AssignDoorLockModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AssignDoorLockModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AssignDoorLockModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path does no field injection, so mGson and mApplication stay null on the model returned.
   */
  public static AssignDoorLockModel newInstance(IRepositoryManager repositoryManager) {
    return new AssignDoorLockModel(repositoryManager);
  }
}
