/*
 * Builds ProjectDescPresenter objects for Dagger. get constructs the presenter from the model and
 * view providers. It then assigns the four injected fields through the static setters of
 * ProjectDescPresenter_MembersInjector. The factory holds only its six providers and keeps no
 * presenter, so every get call yields a new object. newInstance constructs a presenter without
 * assigning those fields.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ProjectDescContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectDescPresenter_Factory implements Factory<ProjectDescPresenter> {
  private final Provider<ProjectDescContract.Model> modelProvider;

  private final Provider<ProjectDescContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectDescPresenter_Factory(
      Provider<ProjectDescContract.Model> modelProvider,
      Provider<ProjectDescContract.View> rootViewProvider,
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
   * The two-argument constructor must run before any field can be written. After it, the setters
   * fill the error handler, application, image loader and app manager in that order before the
   * presenter is returned.
   */
  @Override
  public ProjectDescPresenter get() {
    ProjectDescPresenter instance = new ProjectDescPresenter(modelProvider.get(), rootViewProvider.get());
    ProjectDescPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectDescPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProjectDescPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProjectDescPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The six providers must be supplied in the same order as there.
   */
  public static ProjectDescPresenter_Factory create(
      Provider<ProjectDescContract.Model> modelProvider,
      Provider<ProjectDescContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectDescPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The four injected fields of the returned presenter are still null. They have to be filled
   * through ProjectDescPresenter_MembersInjector or its static setters.
   */
  public static ProjectDescPresenter newInstance(
      ProjectDescContract.Model model, ProjectDescContract.View rootView) {
    return new ProjectDescPresenter(model, rootView);
  }
}
