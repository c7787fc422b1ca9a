/*
 * Produces ClockInNewPresenter objects from six providers. Two providers supply the model and view
 * for the constructor, and four supply the injected fields. Each get call builds a new presenter
 * and then sets the fields through ClockInNewPresenter_MembersInjector's static setters. create
 * wraps the providers without calling any of them, and newInstance returns a presenter without
 * field injection.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockInNewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockInNewPresenter_Factory implements Factory<ClockInNewPresenter> {
  private final Provider<ClockInNewContract.Model> modelProvider;

  private final Provider<ClockInNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClockInNewPresenter_Factory(
      Provider<ClockInNewContract.Model> modelProvider,
      Provider<ClockInNewContract.View> rootViewProvider,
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
  public ClockInNewPresenter get() {
    // Construction comes first, so the injected fields are still null inside the constructor.
    ClockInNewPresenter instance = new ClockInNewPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is called once per get. A new presenter receives whatever those calls return.
    ClockInNewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClockInNewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClockInNewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClockInNewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClockInNewPresenter_Factory create(
      Provider<ClockInNewContract.Model> modelProvider,
      Provider<ClockInNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClockInNewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The injected fields stay null here. Any request method would pass a null error handler to its
   * subscriber unless the fields are injected first.
   */
  public static ClockInNewPresenter newInstance(
      ClockInNewContract.Model model, ClockInNewContract.View rootView) {
    return new ClockInNewPresenter(model, rootView);
  }
}
