/*
 * Builds ToolPresenter objects for Dagger. Each get call constructs the presenter from the model
 * and view providers and then sets its four injectable fields through
 * ToolPresenter_MembersInjector's static setters. No provider value is cached here, so sharing
 * between presenters depends only on the providers themselves.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ToolContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToolPresenter_Factory implements Factory<ToolPresenter> {
  /**
   * Model and view providers go to the constructor; the rest go to the field setters.
   */
  private final Provider<ToolContract.Model> modelProvider;

  private final Provider<ToolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ToolPresenter_Factory(
      Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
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
   * Construction must come first because the setters write into the finished object. All four
   * fields are set before the presenter is returned.
   */
  @Override
  public ToolPresenter get() {
    ToolPresenter instance = new ToolPresenter(modelProvider.get(), rootViewProvider.get());
    ToolPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ToolPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ToolPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ToolPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; resolution is deferred to get.
   */
  public static ToolPresenter_Factory create(
      Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ToolPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only creation that leaves the injected fields unset; the caller must supply them
   * before GetFunEntity is used.
   */
  public static ToolPresenter newInstance(
      ToolContract.Model model, ToolContract.View rootView) {
    return new ToolPresenter(model, rootView);
  }
}
