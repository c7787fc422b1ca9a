/*
 * Provides a ClockInActivity with its presenter. The Builder collects a view and an AppComponent;
 * build checks both and creates the component. On inject, a ClockInModel is created from the app's
 * repository manager and given Gson and Application, then a ClockInPresenter is created from that
 * model and the view and given its error handler, application, image loader and app manager. The
 * finished presenter goes into the activity's mPresenter field, and a new pair is created on every
 * call.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ClockInContract;
import com.lanvotor.aheadoanew.mvp.model.ClockInModel;
import com.lanvotor.aheadoanew.mvp.model.ClockInModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ClockInModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerClockInActivityComponent implements ClockInActivityComponent {
  /**
   * Same view object for every presenter this component creates; it is fixed when build runs.
   */
  private final ClockInContract.View view;

  private final AppComponent appComponent;

  private DaggerClockInActivityComponent(AppComponent appComponentParam, ClockInContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ClockInActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls getClockInModel first, since ClockInPresenter's constructor needs the model, then
   * injects the presenter's fields.
   */
  private ClockInPresenter getClockInPresenter() {
    return injectClockInPresenter(
        ClockInPresenter_Factory.newInstance(
            getClockInModel(), view));
  }

  private ClockInModel getClockInModel() {
    return injectClockInModel(
        ClockInModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ClockInActivity activity) {
    injectClockInActivity(activity);
  }

  /**
   * Field injection runs after the factory constructs the model, so these values are absent during
   * its constructor.
   */
  private ClockInModel injectClockInModel(ClockInModel instance) {
    ClockInModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClockInModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClockInPresenter injectClockInPresenter(ClockInPresenter instance) {
    ClockInPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Overwrites the activity's mPresenter with a newly built presenter each time it is called.
   */
  private ClockInActivity injectClockInActivity(ClockInActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getClockInPresenter());
    return instance;
  }

  /**
   * Neither setter accepts null; each throws NullPointerException at once.
   */
  private static final class Builder implements ClockInActivityComponent.Builder {
    private ClockInContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ClockInContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ClockInActivityComponent build() {
      // Missing inputs are caught here with IllegalStateException rather than later, when inject
      // would read a null field.
      Preconditions.checkBuilderRequirement(view, ClockInContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerClockInActivityComponent(appComponent, view);
    }

  }
}
