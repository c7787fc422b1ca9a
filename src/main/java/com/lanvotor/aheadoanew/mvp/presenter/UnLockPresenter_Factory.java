/*
 * Builds UnLockPresenter objects for Dagger. Each get call constructs the presenter from the model
 * and view providers and then sets the error handler, application, image loader and app manager
 * through UnLockPresenter_MembersInjector's static setters. Providers are queried on every call
 * and nothing is cached here.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.UnLockContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnLockPresenter_Factory implements Factory<UnLockPresenter> {
  /**
   * Model and view providers feed the constructor; the other four feed the field setters
   * afterwards.
   */
  private final Provider<UnLockContract.Model> modelProvider;

  private final Provider<UnLockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UnLockPresenter_Factory(
      Provider<UnLockContract.Model> modelProvider,
      Provider<UnLockContract.View> rootViewProvider,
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

  /**
   * The setters need an existing object, so construction runs first. The presenter is returned
   * only after all four fields are set, because every request method uses mErrorHandler.
   */
  @Override
  public UnLockPresenter get() {
    UnLockPresenter instance = new UnLockPresenter(modelProvider.get(), rootViewProvider.get());
    UnLockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UnLockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UnLockPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UnLockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them; values are fetched only in get.
   */
  public static UnLockPresenter_Factory create(
      Provider<UnLockContract.Model> modelProvider,
      Provider<UnLockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UnLockPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only creation that skips field injection, so the caller must set mErrorHandler
   * before any lock request.
   */
  public static UnLockPresenter newInstance(
      UnLockContract.Model model, UnLockContract.View rootView) {
    return new UnLockPresenter(model, rootView);
  }
}
