/*
 * Builds NoticePresenter objects for Dagger. get constructs a presenter from the model and view
 * providers, then fills its four injected fields through the static setters of
 * NoticePresenter_MembersInjector. The factory keeps nothing but its six providers, so every get
 * call returns a new presenter. newInstance constructs one without any field injection.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.NoticeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<NoticeContract.Model> modelProvider;

  private final Provider<NoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NoticePresenter_Factory(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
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
   * The object is constructed first because its fields can only be written once it exists. Until
   * the first setter runs, mErrorHandler is null, so nothing may call requestData or
   * setNoticeAllRead on the instance before get returns.
   */
  @Override
  public NoticePresenter get() {
    NoticePresenter instance = new NoticePresenter(modelProvider.get(), rootViewProvider.get());
    NoticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NoticePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NoticePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NoticePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. The six providers must come in the same order: model, view, error
   * handler, application, image loader, app manager.
   */
  public static NoticePresenter_Factory create(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NoticePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has mErrorHandler, mApplication, mImageLoader and mAppManager
   * still null. The caller must inject them before any request method is used.
   */
  public static NoticePresenter newInstance(
      NoticeContract.Model model, NoticeContract.View rootView) {
    return new NoticePresenter(model, rootView);
  }
}
