/*
 * Factory that Dagger uses to create AllVideoPresenter objects. get() first passes the model and
 * view to the constructor. It then sets the error handler, application, image loader and app
 * manager through the static setters of AllVideoPresenter_MembersInjector. Fields are assigned
 * only after construction, so the constructor cannot use them. Nothing is cached here, so each
 * get() returns a new presenter built from fresh provider lookups.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AllVideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllVideoPresenter_Factory implements Factory<AllVideoPresenter> {
  private final Provider<AllVideoContract.Model> modelProvider;

  private final Provider<AllVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AllVideoPresenter_Factory(
      Provider<AllVideoContract.Model> modelProvider,
      Provider<AllVideoContract.View> rootViewProvider,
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
  public AllVideoPresenter get() {
    // The object has to exist before its fields can be written. The four setters follow in a fixed
    // order that has no effect, since none of them reads another field.
    AllVideoPresenter instance = new AllVideoPresenter(modelProvider.get(), rootViewProvider.get());
    AllVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. The providers are only stored here and are not queried
   * until get() is called.
   */
  public static AllVideoPresenter_Factory create(
      Provider<AllVideoContract.Model> modelProvider,
      Provider<AllVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AllVideoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from objects the caller already has, with no field injection. GetVideoCover
   * and getVideoAddress would then pass a null error handler to their subscribers unless the
   * fields are set later.
   */
  public static AllVideoPresenter newInstance(
      AllVideoContract.Model model, AllVideoContract.View rootView) {
    return new AllVideoPresenter(model, rootView);
  }
}
