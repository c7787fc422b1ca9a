/*
 * Creates AssignDoorLockPresenter objects for Dagger. get() constructs the presenter from the
 * model and view providers. It then writes the error handler, application, image loader and app
 * manager through the static setters of AssignDoorLockPresenter_MembersInjector. Those four fields
 * stay unset until construction has finished, so the constructor must not depend on them. Each
 * get() queries all six providers again and returns a new presenter.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AssignDoorLockContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssignDoorLockPresenter_Factory implements Factory<AssignDoorLockPresenter> {
  private final Provider<AssignDoorLockContract.Model> modelProvider;

  private final Provider<AssignDoorLockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AssignDoorLockPresenter_Factory(
      Provider<AssignDoorLockContract.Model> modelProvider,
      Provider<AssignDoorLockContract.View> rootViewProvider,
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
  public AssignDoorLockPresenter get() {
    // Construction comes first because the setters need an existing object. The setter order has
    // no effect, since none of them reads another field.
    AssignDoorLockPresenter instance = new AssignDoorLockPresenter(modelProvider.get(), rootViewProvider.get());
    AssignDoorLockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AssignDoorLockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AssignDoorLockPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AssignDoorLockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It keeps the six providers without resolving any of
   * them; each one is resolved on every later get().
   */
  public static AssignDoorLockPresenter_Factory create(
      Provider<AssignDoorLockContract.Model> modelProvider,
      Provider<AssignDoorLockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AssignDoorLockPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter with no field injection. All four request methods would then hand a null
   * error handler to their subscribers unless the fields are assigned afterwards, for example
   * through the MembersInjector setters.
   */
  public static AssignDoorLockPresenter newInstance(
      AssignDoorLockContract.Model model, AssignDoorLockContract.View rootView) {
    return new AssignDoorLockPresenter(model, rootView);
  }
}
