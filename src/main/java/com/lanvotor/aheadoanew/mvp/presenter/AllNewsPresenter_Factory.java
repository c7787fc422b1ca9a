/*
 * Dagger factory that produces AllNewsPresenter objects. get() pulls the model and view from their
 * providers and passes them to the constructor. It then assigns the four remaining dependencies
 * through the static setters of AllNewsPresenter_MembersInjector. The presenter is therefore only
 * partly set up until get() returns. No instance is cached, so each get() call builds a new
 * presenter and queries all six providers again.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AllNewsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllNewsPresenter_Factory implements Factory<AllNewsPresenter> {
  private final Provider<AllNewsContract.Model> modelProvider;

  private final Provider<AllNewsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AllNewsPresenter_Factory(
      Provider<AllNewsContract.Model> modelProvider,
      Provider<AllNewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AllNewsPresenter get() {
    // The constructor must come first because the setters need an existing object. Those fields
    // are null inside the constructor and inside anything it calls.
    AllNewsPresenter instance = new AllNewsPresenter(modelProvider.get(), rootViewProvider.get());
    AllNewsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllNewsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllNewsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllNewsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. No provider is called here; each one is resolved lazily
   * on every get().
   */
  public static AllNewsPresenter_Factory create(
      Provider<AllNewsContract.Model> modelProvider,
      Provider<AllNewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AllNewsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter without any field injection, so mErrorHandler is null. GetAllNews
   * would pass that null to its subscriber unless the fields are set afterwards.
   */
  public static AllNewsPresenter newInstance(
      AllNewsContract.Model model, AllNewsContract.View rootView) {
    return new AllNewsPresenter(model, rootView);
  }
}
