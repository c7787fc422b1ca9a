/*
 * Builds TaskPresenter objects for Dagger. Each get call creates the presenter from the model and
 * view providers, then sets the error handler, application, image loader and app manager through
 * TaskPresenter_MembersInjector's static setters. Every provider is asked again on every call, so
 * two presenters share a part only if its provider returns the same object.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.TaskContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed the field setters after
   * construction.
   */
  private final Provider<TaskContract.Model> modelProvider;

  private final Provider<TaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskPresenter_Factory(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View> rootViewProvider,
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

  /**
   * The setters need the built object, so construction comes first. The presenter must not be used
   * until all four fields are set, which is why it is returned only at the end.
   */
  @Override
  public TaskPresenter get() {
    TaskPresenter instance = new TaskPresenter(modelProvider.get(), rootViewProvider.get());
    TaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; none of them is called until get runs.
   */
  public static TaskPresenter_Factory create(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaskPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor-only creation: the four injectable fields are not set here, so the caller has to
   * fill them before any request that uses mErrorHandler.
   */
  public static TaskPresenter newInstance(
      TaskContract.Model model, TaskContract.View rootView) {
    return new TaskPresenter(model, rootView);
  }
}
