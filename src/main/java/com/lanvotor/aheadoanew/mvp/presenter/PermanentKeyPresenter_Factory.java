/*
 * Builds PermanentKeyPresenter objects for Dagger. get first constructs the presenter from the
 * model and view providers. It then sets the error handler, application, image loader and app
 * manager through the static setters of PermanentKeyPresenter_MembersInjector. No presenter is
 * kept, so each get call constructs a new one. newInstance constructs one and skips the four field
 * writes.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.PermanentKeyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermanentKeyPresenter_Factory implements Factory<PermanentKeyPresenter> {
  private final Provider<PermanentKeyContract.Model> modelProvider;

  private final Provider<PermanentKeyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PermanentKeyPresenter_Factory(
      Provider<PermanentKeyContract.Model> modelProvider,
      Provider<PermanentKeyContract.View> rootViewProvider,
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
   * Construction must come before the setters, and the presenter is not usable for getKeyboardTime
   * or getKeyboard until all four have run. mErrorHandler stays null up to that point.
   */
  @Override
  public PermanentKeyPresenter get() {
    PermanentKeyPresenter instance = new PermanentKeyPresenter(modelProvider.get(), rootViewProvider.get());
    PermanentKeyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PermanentKeyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PermanentKeyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PermanentKeyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. The providers must keep the order model, view, error handler,
   * application, image loader, app manager.
   */
  public static PermanentKeyPresenter_Factory create(
      Provider<PermanentKeyContract.Model> modelProvider,
      Provider<PermanentKeyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PermanentKeyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are null. They must be set, for example through
   * PermanentKeyPresenter_MembersInjector, before either request method is called.
   */
  public static PermanentKeyPresenter newInstance(
      PermanentKeyContract.Model model, PermanentKeyContract.View rootView) {
    return new PermanentKeyPresenter(model, rootView);
  }
}
