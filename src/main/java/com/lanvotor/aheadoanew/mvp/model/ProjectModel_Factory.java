/*
 * Produces ProjectModel objects by pairing constructor injection with field injection. get()
 * constructs the model with the provided repository manager, then calls the static setters on
 * ProjectModel_MembersInjector for Gson and Application. Nothing is cached here; every get()
 * returns a new ProjectModel.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectModel_Factory implements Factory<ProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectModel get() {
    // Fields can only be injected into an existing object, so construction has to come first and
    // the constructor sees null fields.
    ProjectModel instance = new ProjectModel(repositoryManagerProvider.get());
    ProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; mGson and mApplication stay null on the returned model.
   */
  public static ProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectModel(repositoryManager);
  }
}
