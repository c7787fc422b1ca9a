/*
 * Builds ClockInListPresenter objects from six providers. Two providers supply the constructor
 * arguments and four fill the @Inject fields. Each get call asks every provider once and returns a
 * new presenter. The fields are set through the static setters of
 * ClockInListPresenter_MembersInjector. create only wraps the providers, while newInstance builds
 * a presenter with no field injection at all.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockInListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockInListPresenter_Factory implements Factory<ClockInListPresenter> {
  /**
   * modelProvider and rootViewProvider feed the constructor. The remaining four providers back the
   * presenter's injected fields.
   */
  private final Provider<ClockInListContract.Model> modelProvider;

  private final Provider<ClockInListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClockInListPresenter_Factory(
      Provider<ClockInListContract.Model> modelProvider,
      Provider<ClockInListContract.View> rootViewProvider,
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
  public ClockInListPresenter get() {
    // The constructor runs before any field is set, so the four injected fields are still null
    // while it runs.
    ClockInListPresenter instance = new ClockInListPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager. Each
    // value comes from a fresh provider call.
    ClockInListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClockInListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClockInListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClockInListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClockInListPresenter_Factory create(
      Provider<ClockInListContract.Model> modelProvider,
      Provider<ClockInListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClockInListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here keeps its four injected fields null until something injects them.
   * getClockInList must not run before then, because it needs the error handler.
   */
  public static ClockInListPresenter newInstance(
      ClockInListContract.Model model, ClockInListContract.View rootView) {
    return new ClockInListPresenter(model, rootView);
  }
}
