/*
 * Builds fully wired GestureSetPresenter objects for Dagger. get() takes the model and view from
 * their providers to run the constructor, then assigns the four injected fields through the static
 * setters of GestureSetPresenter_MembersInjector. The six providers are kept from construction and
 * queried again on every get(), and each call creates a new presenter. newInstance calls the
 * constructor alone.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.GestureSetContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GestureSetPresenter_Factory implements Factory<GestureSetPresenter> {
  /**
   * Queried on every get(); this factory does not cache provider results.
   */
  private final Provider<GestureSetContract.Model> modelProvider;

  private final Provider<GestureSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GestureSetPresenter_Factory(
      Provider<GestureSetContract.Model> modelProvider,
      Provider<GestureSetContract.View> rootViewProvider,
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
  public GestureSetPresenter get() {
    // The constructor completes before any injected field is set, so it cannot rely on them.
    GestureSetPresenter instance = new GestureSetPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order is fixed: error handler, application, image loader, app manager.
    GestureSetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GestureSetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GestureSetPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GestureSetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get().
   */
  public static GestureSetPresenter_Factory create(
      Provider<GestureSetContract.Model> modelProvider,
      Provider<GestureSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GestureSetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four annotated fields are still null because no field injection runs
   * here.
   */
  public static GestureSetPresenter newInstance(
      GestureSetContract.Model model, GestureSetContract.View rootView) {
    return new GestureSetPresenter(model, rootView);
  }
}
