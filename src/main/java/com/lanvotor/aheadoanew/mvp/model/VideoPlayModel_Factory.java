/*
 * Builds VideoPlayModel objects for Dagger in two steps: the constructor takes the repository
 * manager, then the Gson and Application fields are set through VideoPlayModel_MembersInjector's
 * static setters. The three providers are stored when the factory is made. Every get() call asks
 * all three for a value and builds a new model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayModel_Factory implements Factory<VideoPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayModel get() {
    // The constructor has to run first because the two setters below write into an existing
    // instance.
    VideoPlayModel instance = new VideoPlayModel(repositoryManagerProvider.get());
    VideoPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the providers and calls none of them, so nothing is resolved until get() runs.
  public static VideoPlayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor alone, which leaves mGson and mApplication null until a caller injects
  // them, for example through the members injector.
  public static VideoPlayModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoPlayModel(repositoryManager);
  }
}
