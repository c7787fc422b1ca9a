/*
 * Builds ClockInPresenter objects from six providers. The model and view providers feed the
 * constructor, and the other four fill the injected fields. Each get call pulls one value from
 * every provider and returns a new presenter. The fields are filled through
 * ClockInPresenter_MembersInjector's static setters. create only stores the providers, and
 * newInstance skips field injection.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockInContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockInPresenter_Factory implements Factory<ClockInPresenter> {
  private final Provider<ClockInContract.Model> modelProvider;

  private final Provider<ClockInContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClockInPresenter_Factory(
      Provider<ClockInContract.Model> modelProvider,
      Provider<ClockInContract.View> rootViewProvider,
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
  public ClockInPresenter get() {
    // The presenter exists before its fields are set, so the injected fields are null during
    // construction.
    ClockInPresenter instance = new ClockInPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of the calls is error handler, application, image loader, app manager. Each
    // provider is called once for this presenter.
    ClockInPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClockInPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClockInPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClockInPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClockInPresenter_Factory create(
      Provider<ClockInContract.Model> modelProvider,
      Provider<ClockInContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClockInPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves all four injected fields null. Both request methods need the error handler, so it must
   * be injected before either runs.
   */
  public static ClockInPresenter newInstance(
      ClockInContract.Model model, ClockInContract.View rootView) {
    return new ClockInPresenter(model, rootView);
  }
}
