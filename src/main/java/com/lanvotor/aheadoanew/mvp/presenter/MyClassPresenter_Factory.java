/*
 * Builds MyClassPresenter instances. get() constructs the presenter from the model and view
 * providers, then writes its four injected fields through the static setters of
 * MyClassPresenter_MembersInjector. Each get() produces a new presenter and calls every provider
 * once. Reusing one instance is up to the providers or to whatever wraps this factory.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.MyClassContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyClassPresenter_Factory implements Factory<MyClassPresenter> {
  private final Provider<MyClassContract.Model> modelProvider;

  private final Provider<MyClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; resolution waits until get().
   */
  public MyClassPresenter_Factory(
      Provider<MyClassContract.Model> modelProvider,
      Provider<MyClassContract.View> rootViewProvider,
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
  public MyClassPresenter get() {
    // The constructor runs first, so the four fields set below are still null while it executes.
    MyClassPresenter instance = new MyClassPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters match MyClassPresenter_MembersInjector.injectMembers in both method and order.
    MyClassPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyClassPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyClassPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyClassPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static helper that only forwards the providers to the constructor.
   */
  public static MyClassPresenter_Factory create(
      Provider<MyClassContract.Model> modelProvider,
      Provider<MyClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyClassPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs a presenter without field injection, so its error handler, application, image
   * loader and app manager stay null.
   */
  public static MyClassPresenter newInstance(
      MyClassContract.Model model, MyClassContract.View rootView) {
    return new MyClassPresenter(model, rootView);
  }
}
