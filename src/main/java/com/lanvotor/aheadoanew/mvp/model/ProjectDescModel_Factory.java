/*
 * Supplies ProjectDescModel instances: each get() builds a new model from a fresh
 * repository-manager lookup and then assigns the Gson and Application fields through
 * ProjectDescModel_MembersInjector. The stored providers decide whether the same objects are
 * handed out across calls; this class adds no caching of its own.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDescModel_Factory implements Factory<ProjectDescModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectDescModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectDescModel get() {
    // Order matters: the constructor needs only the repository manager, and fields are written
    // afterwards, so they are null inside the constructor.
    ProjectDescModel instance = new ProjectDescModel(repositoryManagerProvider.get());
    ProjectDescModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectDescModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectDescModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectDescModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by the constructor alone, with both injected fields left null.
   */
  public static ProjectDescModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectDescModel(repositoryManager);
  }
}
