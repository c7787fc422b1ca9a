/*
 * Builds a LockOperationRecordModel on each get() call. It constructs the model from the
 * repository manager, then writes the Gson and Application fields through
 * LockOperationRecordModel_MembersInjector. All three providers are stored at construction and
 * read again on every get(), so every call returns a new model object.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockOperationRecordModel_Factory implements Factory<LockOperationRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LockOperationRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LockOperationRecordModel get() {
    // The model is constructed first because the field setters below need an existing instance. If
    // a provider returns null, the matching field is simply left null.
    LockOperationRecordModel instance =
        new LockOperationRecordModel(repositoryManagerProvider.get());
    LockOperationRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LockOperationRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LockOperationRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LockOperationRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and leaves mGson and mApplication unassigned, so the caller must
   * inject those fields separately.
   */
  public static LockOperationRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new LockOperationRecordModel(repositoryManager);
  }
}
