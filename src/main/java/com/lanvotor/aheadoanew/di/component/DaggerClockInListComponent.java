/*
 * Connects a ClockInListActivity to a freshly assembled presenter. The Builder takes a view and an
 * AppComponent, and build refuses to finish without both. inject then creates a ClockInListModel
 * from the repository manager, feeds it and the view to a new ClockInListPresenter, and injects
 * shared services from the AppComponent into each object. Last, it assigns the presenter to the
 * activity's mPresenter field. No instance is reused between inject calls.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ClockInListContract;
import com.lanvotor.aheadoanew.mvp.model.ClockInListModel;
import com.lanvotor.aheadoanew.mvp.model.ClockInListModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ClockInListModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInListPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInListPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInListPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerClockInListComponent implements ClockInListComponent {
  /**
   * The view captured at build time, passed to every ClockInListPresenter created by this
   * component.
   */
  private final ClockInListContract.View view;

  private final AppComponent appComponent;

  private DaggerClockInListComponent(AppComponent appComponentParam, ClockInListContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ClockInListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the model before the presenter because the presenter's constructor takes it as an
   * argument; presenter fields are filled after construction.
   */
  private ClockInListPresenter getClockInListPresenter() {
    return injectClockInListPresenter(
        ClockInListPresenter_Factory.newInstance(
            getClockInListModel(), view));
  }

  /**
   * A null repository manager from the AppComponent throws NullPointerException here before any
   * model is made.
   */
  private ClockInListModel getClockInListModel() {
    return injectClockInListModel(
        ClockInListModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ClockInListActivity activity) {
    injectClockInListActivity(activity);
  }

  /**
   * Adds Gson and Application to a model that already exists, so its constructor sees neither
   * value.
   */
  private ClockInListModel injectClockInListModel(ClockInListModel instance) {
    ClockInListModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClockInListModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets error handler, application, image loader and app manager in that order; the first null
   * getter result aborts with NullPointerException.
   */
  private ClockInListPresenter injectClockInListPresenter(ClockInListPresenter instance) {
    ClockInListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ClockInListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ClockInListPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ClockInListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each call makes a new presenter, so injecting the same activity twice replaces its presenter
   * with a new one.
   */
  private ClockInListActivity injectClockInListActivity(ClockInListActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getClockInListPresenter());
    return instance;
  }

  /**
   * Holds view and AppComponent until build; each setter checks for null and returns this for
   * chaining.
   */
  private static final class Builder implements ClockInListComponent.Builder {
    private ClockInListContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ClockInListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ClockInListComponent build() {
      // If view or appComponent was never set, build throws IllegalStateException and no component
      // is created.
      Preconditions.checkBuilderRequirement(view, ClockInListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerClockInListComponent(appComponent, view);
    }

  }
}
