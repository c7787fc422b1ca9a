/*
 * Builds ProjectPresenter objects for Dagger. get constructs the presenter from the model and view
 * providers, then fills its four injected fields through the static setters of
 * ProjectPresenter_MembersInjector. The factory stores nothing but its six providers, so each get
 * call constructs a separate presenter. newInstance constructs one and does no field injection.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ProjectContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter> {
  private final Provider<ProjectContract.Model> modelProvider;

  private final Provider<ProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectPresenter_Factory(
      Provider<ProjectContract.Model> modelProvider,
      Provider<ProjectContract.View> rootViewProvider,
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
   * The presenter must be constructed before its fields can be set. It is not ready for
   * requestData until all four setters have run, because mErrorHandler is null until then.
   */
  @Override
  public ProjectPresenter get() {
    ProjectPresenter instance = new ProjectPresenter(modelProvider.get(), rootViewProvider.get());
    ProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProjectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. The providers must keep the order model, view, error handler,
   * application, image loader, app manager.
   */
  public static ProjectPresenter_Factory create(
      Provider<ProjectContract.Model> modelProvider,
      Provider<ProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter still has null injected fields. They must be set before requestData is
   * called, or the request would run with a null error handler.
   */
  public static ProjectPresenter newInstance(
      ProjectContract.Model model, ProjectContract.View rootView) {
    return new ProjectPresenter(model, rootView);
  }
}
