/*
 * Creates LockListPresenter objects. It builds each one with the model and view from their
 * providers, then writes the error handler, Application, image loader and app manager through
 * LockListPresenter_MembersInjector's static setters. The six providers are stored once, through
 * create or the constructor, and each get() asks all of them again. newInstance returns a
 * presenter with those four fields still empty.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.LockListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LockListPresenter_Factory implements Factory<LockListPresenter> {
  private final Provider<LockListContract.Model> modelProvider;

  private final Provider<LockListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LockListPresenter_Factory(
      Provider<LockListContract.Model> modelProvider,
      Provider<LockListContract.View> rootViewProvider,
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
   * The presenter's request methods hand mErrorHandler to each ErrorHandleSubscriber, so the
   * setter calls must finish before any of those methods runs. Returning only after all four
   * setters satisfies this.
   */
  @Override
  public LockListPresenter get() {
    LockListPresenter instance = new LockListPresenter(modelProvider.get(), rootViewProvider.get());
    LockListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LockListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LockListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LockListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LockListPresenter_Factory create(
      Provider<LockListContract.Model> modelProvider,
      Provider<LockListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LockListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so calling getHouse or the other requests on this object would build
   * subscribers with a null error handler unless the caller sets it first.
   */
  public static LockListPresenter newInstance(
      LockListContract.Model model, LockListContract.View rootView) {
    return new LockListPresenter(model, rootView);
  }
}
