/*
 * Builds MailPresenter instances. get() constructs the presenter from the model and view
 * providers, then sets its four injected fields through the static setters of
 * MailPresenter_MembersInjector. Every get() returns a fresh presenter built from a fresh call to
 * each provider. Any reuse of one instance must come from outside this factory.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.MailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MailPresenter_Factory implements Factory<MailPresenter> {
  private final Provider<MailContract.Model> modelProvider;

  private final Provider<MailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers unresolved until get() is called.
   */
  public MailPresenter_Factory(
      Provider<MailContract.Model> modelProvider,
      Provider<MailContract.View> rootViewProvider,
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
  public MailPresenter get() {
    // Construction comes first, so the fields written on the next four lines are null during the
    // constructor.
    MailPresenter instance = new MailPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the same setters and the same order as MailPresenter_MembersInjector.injectMembers.
    MailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static helper that only forwards the providers to the constructor.
   */
  public static MailPresenter_Factory create(
      Provider<MailContract.Model> modelProvider,
      Provider<MailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs a presenter without setting any injected field, so mErrorHandler, mApplication,
   * mImageLoader and mAppManager remain null.
   */
  public static MailPresenter newInstance(
      MailContract.Model model, MailContract.View rootView) {
    return new MailPresenter(model, rootView);
  }
}
