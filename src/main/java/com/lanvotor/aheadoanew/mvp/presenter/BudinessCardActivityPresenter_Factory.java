/*
 * Creates business-card presenters for Dagger: get() reads a model and a view from their
 * providers, calls the constructor, then fills the four @Inject fields through the members
 * injector's static setters. The six providers are stored once and read again on every get(), so
 * each call returns a new presenter and this class keeps no instance. create() is a static
 * shortcut for the constructor, and newInstance() builds a presenter without any field injection.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.BudinessCardActivityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BudinessCardActivityPresenter_Factory implements Factory<BudinessCardActivityPresenter> {
  /**
   * Supplies the model passed to the presenter's constructor; it is read anew on every get()
   * rather than cached here.
   */
  private final Provider<BudinessCardActivityContract.Model> modelProvider;

  private final Provider<BudinessCardActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public BudinessCardActivityPresenter_Factory(
      Provider<BudinessCardActivityContract.Model> modelProvider,
      Provider<BudinessCardActivityContract.View> rootViewProvider,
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
  public BudinessCardActivityPresenter get() {
    // Constructor injection comes first because fields can only be set on an existing object, so
    // the constructor cannot rely on any of the four injected fields.
    BudinessCardActivityPresenter instance = new BudinessCardActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run in the same order as injectMembers in the members injector, error
    // handler first and app manager last.
    BudinessCardActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BudinessCardActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BudinessCardActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BudinessCardActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BudinessCardActivityPresenter_Factory create(
      Provider<BudinessCardActivityContract.Model> modelProvider,
      Provider<BudinessCardActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BudinessCardActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null; a caller using this
   * path must set them separately if they are needed.
   */
  public static BudinessCardActivityPresenter newInstance(
      BudinessCardActivityContract.Model model, BudinessCardActivityContract.View rootView) {
    return new BudinessCardActivityPresenter(model, rootView);
  }
}
