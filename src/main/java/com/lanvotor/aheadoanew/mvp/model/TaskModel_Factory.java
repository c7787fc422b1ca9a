/*
 * Creates TaskModel instances with both constructor and field injection. get() passes the
 * repository manager from its provider to the constructor, then sets mGson and mApplication
 * through TaskModel_MembersInjector's static setters before returning. create holds the three
 * providers; newInstance skips field injection, so its result has null mGson and mApplication.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModel_Factory implements Factory<TaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field setters run after construction, so TaskModel's constructor cannot use mGson or
   * mApplication; a new instance is made on every call.
   */
  @Override
  public TaskModel get() {
    TaskModel instance = new TaskModel(repositoryManagerProvider.get());
    TaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaskModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskModel(repositoryManager);
  }
}
