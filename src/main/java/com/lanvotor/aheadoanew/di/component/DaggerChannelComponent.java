/*
 * Fills in the presenter of a ChannelActivity. On each inject call a model is built from the
 * AppComponent's repository manager and given Gson and Application. A presenter is then built from
 * that model and the stored view and given an error handler, Application, image loader and app
 * manager before being assigned to the activity. The view and the AppComponent come from the
 * builder, which requires both.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ChannelContract;
import com.lanvotor.aheadoanew.mvp.model.ChannelModel;
import com.lanvotor.aheadoanew.mvp.model.ChannelModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ChannelModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ChannelPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ChannelPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ChannelPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.channel.ChannelActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerChannelComponent implements ChannelComponent {
  /**
   * Reused as-is for every presenter built by this component.
   */
  private final ChannelContract.View view;

  private final AppComponent appComponent;

  private DaggerChannelComponent(AppComponent appComponentParam, ChannelContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ChannelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model is created first because the presenter factory needs it; each call returns a new
   * presenter over a new model.
   */
  private ChannelPresenter getChannelPresenter() {
    return injectChannelPresenter(
        ChannelPresenter_Factory.newInstance(
            getChannelModel(), view));
  }

  private ChannelModel getChannelModel() {
    // Any null returned by the AppComponent throws a NullPointerException here instead of reaching
    // the model.
    return injectChannelModel(
        ChannelModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ChannelActivity activity) {
    injectChannelActivity(activity);
  }

  private ChannelModel injectChannelModel(ChannelModel instance) {
    // These fields are set after the factory has built the model, so the model's constructor runs
    // before this component supplies them.
    ChannelModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ChannelModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChannelPresenter injectChannelPresenter(ChannelPresenter instance) {
    ChannelPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ChannelPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ChannelPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ChannelPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChannelActivity injectChannelActivity(ChannelActivity instance) {
    // The presenter being assigned already has its model, view and all four injected fields.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getChannelPresenter());
    return instance;
  }

  private static final class Builder implements ChannelComponent.Builder {
    private ChannelContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ChannelContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws here at once; calling this again replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ChannelComponent build() {
      // Throws IllegalStateException naming the missing type if either input was never set, so the
      // constructor below only receives values that passed the null checks.
      Preconditions.checkBuilderRequirement(view, ChannelContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerChannelComponent(appComponent, view);
    }

  }
}
