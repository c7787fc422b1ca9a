/*
 * Produces MailModel instances. get() passes the repository manager from its provider to the
 * constructor, then fills the Gson and Application fields via MailModel_MembersInjector. The three
 * providers are kept for the factory's life and queried again on every get(), which always returns
 * a newly constructed model.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailModel_Factory implements Factory<MailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MailModel get() {
    // The instance must exist before its fields can be written. If a provider returns null, that
    // field stays null.
    MailModel instance = new MailModel(repositoryManagerProvider.get());
    MailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, without setting mGson or mApplication.
   */
  public static MailModel newInstance(IRepositoryManager repositoryManager) {
    return new MailModel(repositoryManager);
  }
}
