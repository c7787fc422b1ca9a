/*
 * Builds fully wired DynamicPwdPresenter objects for Dagger. get() takes the model and view from
 * their providers to run the constructor, then assigns the four injected fields through the static
 * setters of DynamicPwdPresenter_MembersInjector. The six providers are stored at construction and
 * queried again on every get(), and each call creates a new presenter. newInstance runs only the
 * constructor, without field injection.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.DynamicPwdContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicPwdPresenter_Factory implements Factory<DynamicPwdPresenter> {
  /**
   * Queried on every get(); none of the six providers' results is cached in this factory.
   */
  private final Provider<DynamicPwdContract.Model> modelProvider;

  private final Provider<DynamicPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DynamicPwdPresenter_Factory(
      Provider<DynamicPwdContract.Model> modelProvider,
      Provider<DynamicPwdContract.View> rootViewProvider,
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
  public DynamicPwdPresenter get() {
    // The constructor runs first, so the error handler and other injected fields are still null
    // inside it.
    DynamicPwdPresenter instance = new DynamicPwdPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is fixed: error handler, application, image loader, app manager; getKeyboard
    // needs the error handler set before it is called.
    DynamicPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DynamicPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DynamicPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DynamicPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static DynamicPwdPresenter_Factory create(
      Provider<DynamicPwdContract.Model> modelProvider,
      Provider<DynamicPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DynamicPwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has a null error handler until it is injected, which getKeyboard
   * would pass to its subscriber.
   */
  public static DynamicPwdPresenter newInstance(
      DynamicPwdContract.Model model, DynamicPwdContract.View rootView) {
    return new DynamicPwdPresenter(model, rootView);
  }
}
