/*
 * Provides a LockSetActivity with a LockOperationRecordPresenter. The Builder collects the
 * lock-operation-record contract view and the AppComponent. build() fails unless both are set, and
 * otherwise stores them in a new component. inject() creates a model from the repository manager
 * and sets its Gson and Application. It wraps the model and view in a presenter, sets the
 * presenter's error handler, Application, image loader and app manager, and assigns it through the
 * base activity's injector. Each injection builds its own model and presenter, and nothing is
 * retained between calls.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.LockOperationRecordContract;
import com.lanvotor.aheadoanew.mvp.model.LockOperationRecordModel;
import com.lanvotor.aheadoanew.mvp.model.LockOperationRecordModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.LockOperationRecordModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.LockOperationRecordPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.LockOperationRecordPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.LockOperationRecordPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockSetActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLockOperationRecordComponent implements LockOperationRecordComponent {
  /**
   * Fixed for the component's lifetime. Every presenter it builds is bound to this one contract
   * view.
   */
  private final LockOperationRecordContract.View view;

  /**
   * Every dependency is fetched from here at injection time and null-checked. Any null throws a
   * NullPointerException with the shown message.
   */
  private final AppComponent appComponent;

  private DaggerLockOperationRecordComponent(AppComponent appComponentParam, LockOperationRecordContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static LockOperationRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls getLockOperationRecordModel() first, since the presenter factory takes the model as its
   * first argument.
   */
  private LockOperationRecordPresenter getLockOperationRecordPresenter() {
    return injectLockOperationRecordPresenter(
        LockOperationRecordPresenter_Factory.newInstance(
            getLockOperationRecordModel(), view));
  }

  private LockOperationRecordModel getLockOperationRecordModel() {
    // Only the repository manager is passed to the model's constructor. Gson and the Application
    // are set afterwards.
    return injectLockOperationRecordModel(
        LockOperationRecordModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(LockSetActivity activity) {
    // The activity type accepted here is LockSetActivity, and it receives a
    // LockOperationRecordPresenter.
    injectLockSetActivity(activity);
  }

  private LockOperationRecordModel injectLockOperationRecordModel(LockOperationRecordModel instance) {
    LockOperationRecordModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    LockOperationRecordModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LockOperationRecordPresenter injectLockOperationRecordPresenter(LockOperationRecordPresenter instance) {
    // The presenter's constructor has already run before these four services are set.
    LockOperationRecordPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LockOperationRecordPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    LockOperationRecordPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    LockOperationRecordPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LockSetActivity injectLockSetActivity(LockSetActivity instance) {
    // The presenter is built at this point, so each call hands the activity a new one.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getLockOperationRecordPresenter());
    return instance;
  }

  private static final class Builder implements LockOperationRecordComponent.Builder {
    private LockOperationRecordContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(LockOperationRecordContract.View view) {
      // A null view throws at once. Setting it again replaces the previous one.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public LockOperationRecordComponent build() {
      // Requires both setters to have run. Otherwise build() throws an IllegalStateException
      // naming the missing type.
      Preconditions.checkBuilderRequirement(view, LockOperationRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerLockOperationRecordComponent(appComponent, view);
    }

  }
}
