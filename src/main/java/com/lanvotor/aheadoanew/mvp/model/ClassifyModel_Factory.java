/*
 * Creates ClassifyModel objects for Dagger. Each get call constructs a new model from the
 * repository manager provider, then writes Gson and Application into it through
 * ClassifyModel_MembersInjector's static setters. The constructor therefore never sees the
 * injected fields, which stay null until both setters have run.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyModel_Factory implements Factory<ClassifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassifyModel get() {
    // Fields are set in the order Gson then Application, and each provider is read once for this
    // instance.
    ClassifyModel instance = newInstance(repositoryManagerProvider.get());
    ClassifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClassifyModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassifyModel(repositoryManager);
  }
}
