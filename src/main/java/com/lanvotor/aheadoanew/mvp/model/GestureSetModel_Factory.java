/*
 * Builds GestureSetModel instances. get() runs the constructor with the repository manager, then
 * fills Gson and Application through GestureSetModel_MembersInjector. create stores the three
 * providers. newInstance returns a model without injected fields.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureSetModel_Factory implements Factory<GestureSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GestureSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GestureSetModel get() {
    // Constructor injection first, then field injection, so the setters always act on a fully
    // built object.
    GestureSetModel instance = new GestureSetModel(repositoryManagerProvider.get());
    GestureSetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GestureSetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GestureSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GestureSetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are left null on the model this returns.
   */
  public static GestureSetModel newInstance(IRepositoryManager repositoryManager) {
    return new GestureSetModel(repositoryManager);
  }
}
