/*
 * Builds AheadWebPresenter objects for Dagger from six providers. get() calls the constructor with
 * the model and view first. It then sets the error handler, application, image loader and app
 * manager through the static setters of AheadWebPresenter_MembersInjector, so none of those four
 * is available while the constructor runs. Every get() call asks each provider again, so two calls
 * give two separate presenters unless the providers themselves hand out shared objects.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AheadWebContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AheadWebPresenter_Factory implements Factory<AheadWebPresenter> {
  private final Provider<AheadWebContract.Model> modelProvider;

  private final Provider<AheadWebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AheadWebPresenter_Factory(
      Provider<AheadWebContract.Model> modelProvider,
      Provider<AheadWebContract.View> rootViewProvider,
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
  public AheadWebPresenter get() {
    // Only the model and view go through the constructor. The other four dependencies are written
    // afterwards in a fixed order, and none of those setters reads another field, so the order
    // carries no dependency.
    AheadWebPresenter instance = new AheadWebPresenter(modelProvider.get(), rootViewProvider.get());
    AheadWebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AheadWebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AheadWebPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AheadWebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor. It stores the providers without
   * calling any of them, so nothing is resolved until get() runs.
   */
  public static AheadWebPresenter_Factory create(
      Provider<AheadWebContract.Model> modelProvider,
      Provider<AheadWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AheadWebPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready objects and skips field injection. Its error handler,
   * application, image loader and app manager stay null until a caller sets them, for example
   * through the MembersInjector setters.
   */
  public static AheadWebPresenter newInstance(
      AheadWebContract.Model model, AheadWebContract.View rootView) {
    return new AheadWebPresenter(model, rootView);
  }
}
