/*
 * Builds AddLockPresenter instances for Dagger from six providers: two feed the constructor and
 * four feed the injected fields. get() creates a new presenter on every call and pulls one value
 * from each provider. It then assigns the fields through the static methods of
 * AddLockPresenter_MembersInjector. create only wraps the providers, and newInstance constructs a
 * presenter without any field injection.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AddLockContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddLockPresenter_Factory implements Factory<AddLockPresenter> {
  private final Provider<AddLockContract.Model> modelProvider;

  private final Provider<AddLockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddLockPresenter_Factory(
      Provider<AddLockContract.Model> modelProvider,
      Provider<AddLockContract.View> rootViewProvider,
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
  public AddLockPresenter get() {
    // The constructor runs first because the injected fields exist only on an instance; until the
    // four calls below run, those fields are null.
    AddLockPresenter instance = new AddLockPresenter(modelProvider.get(), rootViewProvider.get());
    AddLockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddLockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddLockPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddLockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes providers, not values, so nothing is resolved until get() is called.
   */
  public static AddLockPresenter_Factory create(
      Provider<AddLockContract.Model> modelProvider,
      Provider<AddLockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddLockPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter's error handler, application, image loader and app manager remain null;
   * the caller must set them before starting a request.
   */
  public static AddLockPresenter newInstance(
      AddLockContract.Model model, AddLockContract.View rootView) {
    return new AddLockPresenter(model, rootView);
  }
}
