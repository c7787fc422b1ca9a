/*
 * Builds fully wired FeatureSearchPresenter objects for Dagger. get() resolves the model and view
 * providers to run the constructor, then assigns the four annotated fields through the static
 * setters of FeatureSearchPresenter_MembersInjector, so the fields are always set after the
 * constructor returns. The six providers are stored at construction and queried again on every
 * get(), and each call makes a new presenter. newInstance runs only the constructor.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.FeatureSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeatureSearchPresenter_Factory implements Factory<FeatureSearchPresenter> {
  /**
   * Queried on every get(); this factory caches no provider result.
   */
  private final Provider<FeatureSearchContract.Model> modelProvider;

  private final Provider<FeatureSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FeatureSearchPresenter_Factory(
      Provider<FeatureSearchContract.Model> modelProvider,
      Provider<FeatureSearchContract.View> rootViewProvider,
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
  public FeatureSearchPresenter get() {
    // The constructor runs before the injected fields are set, so it cannot use them.
    FeatureSearchPresenter instance = new FeatureSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in a fixed order: error handler, application, image loader, app manager.
    FeatureSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FeatureSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FeatureSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FeatureSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static FeatureSearchPresenter_Factory create(
      Provider<FeatureSearchContract.Model> modelProvider,
      Provider<FeatureSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FeatureSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No field injection here: the four annotated fields of the returned presenter stay null unless
   * injected separately.
   */
  public static FeatureSearchPresenter newInstance(
      FeatureSearchContract.Model model, FeatureSearchContract.View rootView) {
    return new FeatureSearchPresenter(model, rootView);
  }
}
