/*
 * Wires a ClassDetailsActivity to its presenter. A caller sets a view and an AppComponent on the
 * Builder, calls build, then calls inject. inject makes a new ClassDetailsModel from the app's
 * repository manager and passes it, with the stored view, to a new ClassDetailsPresenter. It then
 * fills the fields of both objects from the AppComponent and stores the presenter in the
 * activity's mPresenter field. Nothing is cached, so each inject call yields its own presenter and
 * model pair.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ClassDetailsContract;
import com.lanvotor.aheadoanew.mvp.model.ClassDetailsModel;
import com.lanvotor.aheadoanew.mvp.model.ClassDetailsModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ClassDetailsModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ClassDetailsPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ClassDetailsPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ClassDetailsPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.myclass.activity.ClassDetailsActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerClassDetailsComponent implements ClassDetailsComponent {
  /**
   * The view given to the builder; every presenter made by this component is bound to this one
   * view instance.
   */
  private final ClassDetailsContract.View view;

  private final AppComponent appComponent;

  private DaggerClassDetailsComponent(AppComponent appComponentParam, ClassDetailsContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ClassDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model is built first because the presenter's constructor takes it; field injection on the
   * presenter runs only after construction.
   */
  private ClassDetailsPresenter getClassDetailsPresenter() {
    return injectClassDetailsPresenter(
        ClassDetailsPresenter_Factory.newInstance(
            getClassDetailsModel(), view));
  }

  private ClassDetailsModel getClassDetailsModel() {
    return injectClassDetailsModel(
        ClassDetailsModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ClassDetailsActivity activity) {
    injectClassDetailsActivity(activity);
  }

  /**
   * Gson and Application are set only after the constructor has returned, so the model's
   * constructor cannot use them.
   */
  private ClassDetailsModel injectClassDetailsModel(ClassDetailsModel instance) {
    ClassDetailsModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClassDetailsModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each AppComponent getter is null-checked; a null result throws NullPointerException with the
   * given message instead of leaving a field unset.
   */
  private ClassDetailsPresenter injectClassDetailsPresenter(ClassDetailsPresenter instance) {
    ClassDetailsPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ClassDetailsPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ClassDetailsPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ClassDetailsPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Until this runs, the activity holds no presenter from this component, so inject must come
   * before any use of mPresenter.
   */
  private ClassDetailsActivity injectClassDetailsActivity(ClassDetailsActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getClassDetailsPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once with NullPointerException.
   */
  private static final class Builder implements ClassDetailsComponent.Builder {
    private ClassDetailsContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ClassDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ClassDetailsComponent build() {
      // build throws IllegalStateException if either setter was never called, so no component can
      // exist without both inputs.
      Preconditions.checkBuilderRequirement(view, ClassDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerClassDetailsComponent(appComponent, view);
    }

  }
}
