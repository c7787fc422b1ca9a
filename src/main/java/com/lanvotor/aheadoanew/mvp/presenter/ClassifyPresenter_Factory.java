/*
 * Builds classify presenters for Dagger by constructing one with a model and view from their
 * providers and then setting the four @Inject fields through the members injector's static
 * setters. The six providers are kept from construction and read again on every get(), so each
 * call returns a separate presenter. newInstance() builds one without field injection.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClassifyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  /**
   * Read on every get(); the model it returns serves both function requests of the presenter.
   */
  private final Provider<ClassifyContract.Model> modelProvider;

  private final Provider<ClassifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassifyPresenter_Factory(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> rootViewProvider,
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
  public ClassifyPresenter get() {
    // Construction happens before field injection, so the constructor cannot use the error handler
    // or other injected fields.
    ClassifyPresenter instance = new ClassifyPresenter(modelProvider.get(), rootViewProvider.get());
    // Both request methods build their subscribers with mErrorHandler, so it has to be set before
    // either is called.
    ClassifyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassifyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassifyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassifyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClassifyPresenter_Factory create(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassifyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The four fields remain null; GetCustomFunEntity and GetFunEntity would then build their
   * subscribers with a null error handler unless the caller injects it.
   */
  public static ClassifyPresenter newInstance(
      ClassifyContract.Model model, ClassifyContract.View rootView) {
    return new ClassifyPresenter(model, rootView);
  }
}
