/*
 * Builds fully wired ClockRecordPresenter objects for Dagger. get() asks the model and view
 * providers for the constructor arguments, then fills the four injected fields through the static
 * setters of ClockRecordPresenter_MembersInjector, so construction always comes before field
 * injection. The six providers are kept from construction and queried again on every get(), and
 * each call creates a new presenter with new. newInstance runs only the constructor and leaves the
 * injected fields unset.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockRecordPresenter_Factory implements Factory<ClockRecordPresenter> {
  /**
   * Queried once per get() for the constructor's model argument; the other five providers are
   * likewise queried on every call, never cached here.
   */
  private final Provider<ClockRecordContract.Model> modelProvider;

  private final Provider<ClockRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClockRecordPresenter_Factory(
      Provider<ClockRecordContract.Model> modelProvider,
      Provider<ClockRecordContract.View> rootViewProvider,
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
  public ClockRecordPresenter get() {
    // The constructor runs before any injected field is assigned, so the constructor body cannot
    // rely on those fields.
    ClockRecordPresenter instance = new ClockRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are then set in a fixed order: error handler, application, image loader, app manager.
    ClockRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClockRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClockRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClockRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is queried until get() is called.
   */
  public static ClockRecordPresenter_Factory create(
      Provider<ClockRecordContract.Model> modelProvider,
      Provider<ClockRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClockRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the four injected fields of the returned presenter stay unset unless
   * a caller injects them separately.
   */
  public static ClockRecordPresenter newInstance(
      ClockRecordContract.Model model, ClockRecordContract.View rootView) {
    return new ClockRecordPresenter(model, rootView);
  }
}
