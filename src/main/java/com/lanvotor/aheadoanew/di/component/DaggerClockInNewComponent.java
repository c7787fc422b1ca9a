/*
 * Gives a ClockInNewActivity its presenter. A caller fills the Builder with a view and an
 * AppComponent and calls build, which checks both. inject then creates a ClockInNewModel from the
 * app's repository manager and a ClockInNewPresenter from that model and the view. Both objects
 * receive services from the AppComponent before the presenter is placed in the activity's
 * mPresenter field. New instances are made on every inject call.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ClockInNewContract;
import com.lanvotor.aheadoanew.mvp.model.ClockInNewModel;
import com.lanvotor.aheadoanew.mvp.model.ClockInNewModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ClockInNewModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInNewPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInNewPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInNewPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInNewActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerClockInNewComponent implements ClockInNewComponent {
  /**
   * Fixed at build time and shared by every presenter this component creates.
   */
  private final ClockInNewContract.View view;

  private final AppComponent appComponent;

  private DaggerClockInNewComponent(AppComponent appComponentParam, ClockInNewContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ClockInNewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model comes first because the presenter's constructor requires it; the presenter's own
   * fields are set only after it is constructed.
   */
  private ClockInNewPresenter getClockInNewPresenter() {
    return injectClockInNewPresenter(
        ClockInNewPresenter_Factory.newInstance(
            getClockInNewModel(), view));
  }

  private ClockInNewModel getClockInNewModel() {
    return injectClockInNewModel(
        ClockInNewModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ClockInNewActivity activity) {
    injectClockInNewActivity(activity);
  }

  /**
   * Gson and Application are written after construction; a null from either AppComponent getter
   * throws NullPointerException.
   */
  private ClockInNewModel injectClockInNewModel(ClockInNewModel instance) {
    ClockInNewModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClockInNewModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects four AppComponent services; none of them can be read inside the presenter's
   * constructor, since they arrive afterwards.
   */
  private ClockInNewPresenter injectClockInNewPresenter(ClockInNewPresenter instance) {
    ClockInNewPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ClockInNewPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ClockInNewPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ClockInNewPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Assigns through the base activity's injector; calling inject again replaces the presenter with
   * a new one.
   */
  private ClockInNewActivity injectClockInNewActivity(ClockInNewActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getClockInNewPresenter());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null and return the builder so calls can be
   * chained.
   */
  private static final class Builder implements ClockInNewComponent.Builder {
    private ClockInNewContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ClockInNewContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ClockInNewComponent build() {
      // Throws IllegalStateException when view or appComponent is still unset, so inject never
      // runs with a null input.
      Preconditions.checkBuilderRequirement(view, ClockInNewContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerClockInNewComponent(appComponent, view);
    }

  }
}
