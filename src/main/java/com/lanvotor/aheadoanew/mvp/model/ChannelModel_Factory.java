/*
 * Creates ChannelModel instances for Dagger. get passes the repository manager from its provider
 * to the constructor, then writes the Gson and Application values into the new object through
 * ChannelModel_MembersInjector's static setters. A new model is built on every get call, and each
 * of the three providers is read once per call.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelModel_Factory implements Factory<ChannelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChannelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChannelModel get() {
    // Fields are injected only after this returns, so mGson and mApplication are still null inside
    // the ChannelModel constructor.
    ChannelModel instance = newInstance(repositoryManagerProvider.get());
    ChannelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChannelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChannelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChannelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChannelModel newInstance(IRepositoryManager repositoryManager) {
    return new ChannelModel(repositoryManager);
  }
}
