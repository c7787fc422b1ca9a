/*
 * Produces class-details presenters for Dagger: get() builds one with a model and view from
 * providers, then assigns the error handler, Application, image loader and app manager through the
 * members injector. The providers are read freshly on every get(), so each call makes a new
 * presenter. create() wraps the constructor, and newInstance() returns a presenter with no fields
 * injected.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClassDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassDetailsPresenter_Factory implements Factory<ClassDetailsPresenter> {
  /**
   * Supplies the model the presenter calls in setStudentDuty; read on every get().
   */
  private final Provider<ClassDetailsContract.Model> modelProvider;

  private final Provider<ClassDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassDetailsPresenter_Factory(
      Provider<ClassDetailsContract.Model> modelProvider,
      Provider<ClassDetailsContract.View> rootViewProvider,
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
  public ClassDetailsPresenter get() {
    // The constructor runs before the four setters, so the presenter's constructor sees none of
    // the injected fields.
    ClassDetailsPresenter instance = new ClassDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // setStudentDuty builds its subscriber with mErrorHandler, so this field must be set before
    // that method is used.
    ClassDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClassDetailsPresenter_Factory create(
      Provider<ClassDetailsContract.Model> modelProvider,
      Provider<ClassDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Without field injection mErrorHandler stays null, so the caller must inject it before calling
   * setStudentDuty.
   */
  public static ClassDetailsPresenter newInstance(
      ClassDetailsContract.Model model, ClassDetailsContract.View rootView) {
    return new ClassDetailsPresenter(model, rootView);
  }
}
