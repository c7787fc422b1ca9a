/*
 * Produces SelectRoomPresenter objects for Dagger. It stores providers for the model, the view and
 * the four field dependencies, passed in through create() or the constructor. get() constructs the
 * presenter from the model and view, then sets the error handler, Application, image loader and
 * app manager through SelectRoomPresenter_MembersInjector's static setters. newInstance() stops
 * after construction, so the two request methods would find mErrorHandler still null.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.SelectRoomContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectRoomPresenter_Factory implements Factory<SelectRoomPresenter> {
  private final Provider<SelectRoomContract.Model> modelProvider;

  private final Provider<SelectRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectRoomPresenter_Factory(
      Provider<SelectRoomContract.Model> modelProvider,
      Provider<SelectRoomContract.View> rootViewProvider,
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
  public SelectRoomPresenter get() {
    // The providers for model and view are read here, and the other four are read once each in the
    // lines below.
    SelectRoomPresenter instance = new SelectRoomPresenter(modelProvider.get(), rootViewProvider.get());
    // Must follow construction: the setters assign fields of the instance created above, and
    // skipping them leaves those fields null.
    SelectRoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectRoomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectRoomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectRoomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A new presenter comes back on every call; the factory itself holds no instance.
    return instance;
  }

  public static SelectRoomPresenter_Factory create(
      Provider<SelectRoomContract.Model> modelProvider,
      Provider<SelectRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectRoomPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so the caller must supply the four fields before
   * deleteKeyboard or queryKeyboard runs.
   */
  public static SelectRoomPresenter newInstance(
      SelectRoomContract.Model model, SelectRoomContract.View rootView) {
    return new SelectRoomPresenter(model, rootView);
  }
}
