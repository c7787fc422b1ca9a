/*
 * Builds WelComeModel objects for Dagger. The constructor receives the repository manager, then
 * the Gson and Application fields are filled through WelComeModel_MembersInjector's static
 * setters. The three providers are kept from construction, and every get() call asks each of them
 * again and returns a new model.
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
public final class WelComeModel_Factory implements Factory<WelComeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelComeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WelComeModel get() {
    // The instance must exist before the setters can write to it, which is why construction comes
    // before field injection.
    WelComeModel instance = new WelComeModel(repositoryManagerProvider.get());
    WelComeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WelComeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers without calling any of them; resolution waits until get().
  public static WelComeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WelComeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so mGson and mApplication stay null unless the caller sets them
  // afterwards.
  public static WelComeModel newInstance(IRepositoryManager repositoryManager) {
    return new WelComeModel(repositoryManager);
  }
}
