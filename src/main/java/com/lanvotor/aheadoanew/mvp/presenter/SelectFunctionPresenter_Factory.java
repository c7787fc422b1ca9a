/*
 * Creates SelectFunctionPresenter objects for Dagger. The model and view go to the constructor,
 * and then SelectFunctionPresenter_MembersInjector's static setters fill the error handler,
 * Application, image loader and app manager. The six providers are fixed when the factory is built
 * through create() or the constructor, and each one is read once per get() call. newInstance()
 * only constructs, so its result lacks the four injected fields until they are set some other way.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.SelectFunctionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectFunctionPresenter_Factory implements Factory<SelectFunctionPresenter> {
  private final Provider<SelectFunctionContract.Model> modelProvider;

  private final Provider<SelectFunctionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectFunctionPresenter_Factory(
      Provider<SelectFunctionContract.Model> modelProvider,
      Provider<SelectFunctionContract.View> rootViewProvider,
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
  public SelectFunctionPresenter get() {
    // The constructor arguments come first and the four fields second. The order matters because
    // the setters need the object this line creates.
    SelectFunctionPresenter instance = new SelectFunctionPresenter(modelProvider.get(), rootViewProvider.get());
    SelectFunctionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectFunctionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectFunctionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectFunctionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returns a new presenter on every call; nothing is cached here.
    return instance;
  }

  public static SelectFunctionPresenter_Factory create(
      Provider<SelectFunctionContract.Model> modelProvider,
      Provider<SelectFunctionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectFunctionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection. mErrorHandler and the other three fields stay
   * null until injected, and GetFunEntity needs mErrorHandler.
   */
  public static SelectFunctionPresenter newInstance(
      SelectFunctionContract.Model model, SelectFunctionContract.View rootView) {
    return new SelectFunctionPresenter(model, rootView);
  }
}
