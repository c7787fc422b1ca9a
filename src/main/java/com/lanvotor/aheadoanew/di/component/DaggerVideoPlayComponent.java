/*
 * Equips a VideoPlayActivity with a new VideoPlayPresenter, combining AppComponent services with
 * the view set on the builder. The caller provides the view and appComponent, calls build(), and
 * then calls inject with the activity. The model is created with the repository manager and then
 * given Gson and the application. The presenter factory receives that model plus the view, the
 * presenter is filled with error handler, application, image loader and app manager, and the
 * activity's mPresenter field is set to it.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.VideoPlayContract;
import com.lanvotor.aheadoanew.mvp.model.VideoPlayModel;
import com.lanvotor.aheadoanew.mvp.model.VideoPlayModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.VideoPlayModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.VideoPlayPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.VideoPlayPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.VideoPlayPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.VideoPlayActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoPlayComponent implements VideoPlayComponent {
  private final VideoPlayContract.View view;

  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, after confirming that view and appComponent were both
   * supplied.
   */
  private DaggerVideoPlayComponent(AppComponent appComponentParam, VideoPlayContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static VideoPlayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the model before the presenter because the factory takes it as its first argument.
   * Since nothing is cached, every injection produces a new presenter and model.
   */
  private VideoPlayPresenter getVideoPlayPresenter() {
    return injectVideoPlayPresenter(
        VideoPlayPresenter_Factory.newInstance(
            getVideoPlayModel(), view));
  }

  /**
   * Wrapping each AppComponent getter in checkNotNull means a null repository manager, Gson,
   * application, error handler, image loader or app manager fails fast with a
   * NullPointerException.
   */
  private VideoPlayModel getVideoPlayModel() {
    return injectVideoPlayModel(
        VideoPlayModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(VideoPlayActivity activity) {
    injectVideoPlayActivity(activity);
  }

  private VideoPlayModel injectVideoPlayModel(VideoPlayModel instance) {
    VideoPlayModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private VideoPlayPresenter injectVideoPlayPresenter(VideoPlayPresenter instance) {
    VideoPlayPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the presenter through the base activity's injector into its mPresenter field; repeating
   * inject on the same activity replaces it.
   */
  private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getVideoPlayPresenter());
    return instance;
  }

  private static final class Builder implements VideoPlayComponent.Builder {
    private VideoPlayContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(VideoPlayContract.View view) {
      // Null is rejected immediately, and setting the view again overwrites the previous one.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public VideoPlayComponent build() {
      // Each check raises IllegalStateException when its value was never set, blocking
      // construction of an incomplete component.
      Preconditions.checkBuilderRequirement(view, VideoPlayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerVideoPlayComponent(appComponent, view);
    }

  }
}
