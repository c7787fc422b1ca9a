/*
 * Produces KeyManagementPresenter objects. It calls the constructor with the model and view from
 * their providers, then sets the error handler, Application, image loader and app manager through
 * KeyManagementPresenter_MembersInjector's static setters. All six providers are captured once,
 * either by create or by the constructor, and are queried again on every get(). newInstance builds
 * a presenter without those four fields, so anything that calls it has to fill them before the
 * presenter uses them.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.KeyManagementContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KeyManagementPresenter_Factory implements Factory<KeyManagementPresenter> {
  private final Provider<KeyManagementContract.Model> modelProvider;

  private final Provider<KeyManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public KeyManagementPresenter_Factory(
      Provider<KeyManagementContract.Model> modelProvider,
      Provider<KeyManagementContract.View> rootViewProvider,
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
   * Construction has to come before field injection because the setters write into the new
   * instance. Only after the last setter runs is the presenter ready to return, so anything
   * reading mErrorHandler earlier would see null.
   */
  @Override
  public KeyManagementPresenter get() {
    KeyManagementPresenter instance = new KeyManagementPresenter(modelProvider.get(), rootViewProvider.get());
    KeyManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    KeyManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    KeyManagementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    KeyManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static KeyManagementPresenter_Factory create(
      Provider<KeyManagementContract.Model> modelProvider,
      Provider<KeyManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new KeyManagementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only runs the constructor, leaving the four injected fields null until someone sets them.
   */
  public static KeyManagementPresenter newInstance(
      KeyManagementContract.Model model, KeyManagementContract.View rootView) {
    return new KeyManagementPresenter(model, rootView);
  }
}
