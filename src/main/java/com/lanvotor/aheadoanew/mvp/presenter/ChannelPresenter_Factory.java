/*
 * Builds channel presenters for Dagger in two steps: construct with a model and view from their
 * providers, then set the four @Inject fields through the members injector's static setters. All
 * six providers are kept from construction and read on every get(), so each call yields a separate
 * presenter. newInstance() skips field injection, leaving the presenter without its error handler.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ChannelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChannelPresenter_Factory implements Factory<ChannelPresenter> {
  /**
   * Read on every get(), so the model instance depends on how this provider is scoped.
   */
  private final Provider<ChannelContract.Model> modelProvider;

  private final Provider<ChannelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChannelPresenter_Factory(
      Provider<ChannelContract.Model> modelProvider,
      Provider<ChannelContract.View> rootViewProvider,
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
  public ChannelPresenter get() {
    // Fields are set only after the constructor returns, so nothing in the constructor may use
    // mErrorHandler or the other injected fields.
    ChannelPresenter instance = new ChannelPresenter(modelProvider.get(), rootViewProvider.get());
    // mErrorHandler must be set before any request method runs, because each subscriber is created
    // with it.
    ChannelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChannelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChannelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChannelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChannelPresenter_Factory create(
      Provider<ChannelContract.Model> modelProvider,
      Provider<ChannelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChannelPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The four fields stay null here; request methods such as GetFunEntity would then build their
   * subscribers with a null error handler unless the caller injects it first.
   */
  public static ChannelPresenter newInstance(
      ChannelContract.Model model, ChannelContract.View rootView) {
    return new ChannelPresenter(model, rootView);
  }
}
