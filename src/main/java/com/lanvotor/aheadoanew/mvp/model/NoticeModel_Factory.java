/*
 * Builds NoticeModel instances: each get() call pulls a repository manager from its provider,
 * constructs the model, then sets the Gson and Application fields through
 * NoticeModel_MembersInjector. The three providers are kept for the factory's lifetime and queried
 * anew on every get(), so this class caches nothing itself.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeModel_Factory implements Factory<NoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoticeModel get() {
    // The constructor runs before field injection, so the NoticeModel constructor cannot rely on
    // mGson or mApplication.
    NoticeModel instance = new NoticeModel(repositoryManagerProvider.get());
    NoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; the returned model keeps mGson and mApplication null unless they
   * are injected separately.
   */
  public static NoticeModel newInstance(IRepositoryManager repositoryManager) {
    return new NoticeModel(repositoryManager);
  }
}
