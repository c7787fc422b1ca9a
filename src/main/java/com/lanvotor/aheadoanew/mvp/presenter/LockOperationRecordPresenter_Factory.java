/*
 * Builds LockOperationRecordPresenter objects in two steps. The constructor receives the model and
 * view from their providers. The error handler, Application, image loader and app manager are then
 * written in through LockOperationRecordPresenter_MembersInjector's static setters. The six
 * providers are kept from creation and queried again on every get(), and newInstance offers
 * construction alone for callers that supply the four fields some other way.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.LockOperationRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LockOperationRecordPresenter_Factory implements Factory<LockOperationRecordPresenter> {
  private final Provider<LockOperationRecordContract.Model> modelProvider;

  private final Provider<LockOperationRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LockOperationRecordPresenter_Factory(
      Provider<LockOperationRecordContract.Model> modelProvider,
      Provider<LockOperationRecordContract.View> rootViewProvider,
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
   * Fields can only be set on an existing object, so the constructor runs first.
   * updateDoorLockBattery reads mErrorHandler when it subscribes, so returning an instance before
   * the setters had run would leave that request without a handler.
   */
  @Override
  public LockOperationRecordPresenter get() {
    LockOperationRecordPresenter instance = new LockOperationRecordPresenter(modelProvider.get(), rootViewProvider.get());
    LockOperationRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LockOperationRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LockOperationRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LockOperationRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LockOperationRecordPresenter_Factory create(
      Provider<LockOperationRecordContract.Model> modelProvider,
      Provider<LockOperationRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LockOperationRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with its error handler, application, image loader and app manager unset,
   * since none of the setters is called.
   */
  public static LockOperationRecordPresenter newInstance(
      LockOperationRecordContract.Model model, LockOperationRecordContract.View rootView) {
    return new LockOperationRecordPresenter(model, rootView);
  }
}
