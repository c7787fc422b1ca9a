/*
 * Builds fully wired HelpPresenter objects for Dagger. get() resolves the model and view providers
 * to run the constructor, then assigns the four injected fields through the static setters of
 * HelpPresenter_MembersInjector. The six providers are stored at construction and queried again on
 * every get(), so each call returns a new presenter. newInstance runs only the constructor.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.HelpContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  /**
   * Queried on every get(); no provider result is cached in this factory.
   */
  private final Provider<HelpContract.Model> modelProvider;

  private final Provider<HelpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HelpPresenter_Factory(
      Provider<HelpContract.Model> modelProvider,
      Provider<HelpContract.View> rootViewProvider,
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
  public HelpPresenter get() {
    // The constructor runs before the injected fields are assigned, so it cannot use them.
    HelpPresenter instance = new HelpPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager.
    HelpPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HelpPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HelpPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HelpPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static HelpPresenter_Factory create(
      Provider<HelpContract.Model> modelProvider,
      Provider<HelpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HelpPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the four annotated fields of the returned presenter remain null.
   */
  public static HelpPresenter newInstance(
      HelpContract.Model model, HelpContract.View rootView) {
    return new HelpPresenter(model, rootView);
  }
}
