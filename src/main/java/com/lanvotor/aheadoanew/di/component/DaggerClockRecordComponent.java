/*
 * Builds and attaches the presenter for a ClockRecordActivity. The Builder must receive a view and
 * an AppComponent before build succeeds. inject constructs a ClockRecordModel around the
 * repository manager and injects Gson and Application into it. It then constructs a
 * ClockRecordPresenter from that model and the view, injects four AppComponent services into it,
 * and sets it as the activity's mPresenter. Nothing is kept between calls; each one builds a new
 * pair.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ClockRecordContract;
import com.lanvotor.aheadoanew.mvp.model.ClockRecordModel;
import com.lanvotor.aheadoanew.mvp.model.ClockRecordModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ClockRecordModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ClockRecordPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ClockRecordPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ClockRecordPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockRecordActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerClockRecordComponent implements ClockRecordComponent {
  /**
   * The only view any presenter from this component is bound to, set once by the constructor.
   */
  private final ClockRecordContract.View view;

  private final AppComponent appComponent;

  private DaggerClockRecordComponent(AppComponent appComponentParam, ClockRecordContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ClockRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * getClockRecordModel runs before the presenter is constructed because it is a constructor
   * argument; presenter field injection follows.
   */
  private ClockRecordPresenter getClockRecordPresenter() {
    return injectClockRecordPresenter(
        ClockRecordPresenter_Factory.newInstance(
            getClockRecordModel(), view));
  }

  /**
   * The repository manager is null-checked before the model is built; a null one throws
   * NullPointerException.
   */
  private ClockRecordModel getClockRecordModel() {
    return injectClockRecordModel(
        ClockRecordModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ClockRecordActivity activity) {
    injectClockRecordActivity(activity);
  }

  /**
   * These assignments happen after the factory returns, so the model's constructor must not depend
   * on Gson or Application.
   */
  private ClockRecordModel injectClockRecordModel(ClockRecordModel instance) {
    ClockRecordModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClockRecordModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * All four values come from the AppComponent, and any null one throws NullPointerException
   * before the presenter is handed out.
   */
  private ClockRecordPresenter injectClockRecordPresenter(ClockRecordPresenter instance) {
    ClockRecordPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ClockRecordPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ClockRecordPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ClockRecordPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Activity injection has a single step: storing a new presenter in mPresenter.
   */
  private ClockRecordActivity injectClockRecordActivity(ClockRecordActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getClockRecordPresenter());
    return instance;
  }

  /**
   * Collects view and AppComponent; null is rejected at once with NullPointerException.
   */
  private static final class Builder implements ClockRecordComponent.Builder {
    private ClockRecordContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ClockRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ClockRecordComponent build() {
      // Both inputs are required; a missing one makes build throw IllegalStateException naming its
      // type.
      Preconditions.checkBuilderRequirement(view, ClockRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerClockRecordComponent(appComponent, view);
    }

  }
}
