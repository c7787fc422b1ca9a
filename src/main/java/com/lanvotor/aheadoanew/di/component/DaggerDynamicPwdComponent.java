/*
 * Prepares the presenter for a DynamicPwdActivityActivity. Once the Builder holds a view and an
 * AppComponent and build has checked them, inject creates a DynamicPwdModel from the repository
 * manager and a DynamicPwdPresenter from that model and the view. It fills both objects with
 * services from the AppComponent, then stores the presenter in the activity's mPresenter field.
 * Every inject call creates new instances, with no sharing between calls.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.DynamicPwdContract;
import com.lanvotor.aheadoanew.mvp.model.DynamicPwdModel;
import com.lanvotor.aheadoanew.mvp.model.DynamicPwdModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.DynamicPwdModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.DynamicPwdPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.DynamicPwdPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.DynamicPwdPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.DynamicPwdActivityActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDynamicPwdComponent implements DynamicPwdComponent {
  /**
   * Captured by build and passed unchanged to each presenter this component creates.
   */
  private final DynamicPwdContract.View view;

  private final AppComponent appComponent;

  private DaggerDynamicPwdComponent(AppComponent appComponentParam, DynamicPwdContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static DynamicPwdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is forced by the presenter's constructor, which needs the model; the presenter's fields
   * are injected only once it exists.
   */
  private DynamicPwdPresenter getDynamicPwdPresenter() {
    return injectDynamicPwdPresenter(
        DynamicPwdPresenter_Factory.newInstance(
            getDynamicPwdModel(), view));
  }

  /**
   * Throws NullPointerException if the AppComponent returns a null repository manager, before the
   * model is created.
   */
  private DynamicPwdModel getDynamicPwdModel() {
    return injectDynamicPwdModel(
        DynamicPwdModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(DynamicPwdActivityActivity activity) {
    injectDynamicPwdActivityActivity(activity);
  }

  /**
   * Gson and Application arrive after the model is constructed, so they are unset while its
   * constructor runs.
   */
  private DynamicPwdModel injectDynamicPwdModel(DynamicPwdModel instance) {
    DynamicPwdModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicPwdModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets four services in sequence; a null getter result stops injection with
   * NullPointerException, leaving later fields unset.
   */
  private DynamicPwdPresenter injectDynamicPwdPresenter(DynamicPwdPresenter instance) {
    DynamicPwdPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    DynamicPwdPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    DynamicPwdPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    DynamicPwdPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stores the presenter through the base activity's injector; a repeated inject call replaces it
   * with a newly built one.
   */
  private DynamicPwdActivityActivity injectDynamicPwdActivityActivity(DynamicPwdActivityActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getDynamicPwdPresenter());
    return instance;
  }

  /**
   * Keeps the two required inputs; each setter throws NullPointerException on null and returns
   * this.
   */
  private static final class Builder implements DynamicPwdComponent.Builder {
    private DynamicPwdContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(DynamicPwdContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public DynamicPwdComponent build() {
      // Stops with IllegalStateException if view or appComponent was never supplied, so the
      // component always has both.
      Preconditions.checkBuilderRequirement(view, DynamicPwdContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerDynamicPwdComponent(appComponent, view);
    }

  }
}
