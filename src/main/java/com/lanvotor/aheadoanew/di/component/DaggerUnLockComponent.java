/*
 * Sets up an UnLockActivity with a new UnLockPresenter, drawing shared services from an
 * AppComponent and the view from the builder. The caller supplies the view and appComponent, calls
 * build(), and then calls inject with the activity. The model is built on the repository manager
 * and receives Gson and the application. It is passed with the view to the presenter factory, the
 * presenter gets error handler, application, image loader and app manager, and it is finally
 * placed in the activity's mPresenter field.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.UnLockContract;
import com.lanvotor.aheadoanew.mvp.model.UnLockModel;
import com.lanvotor.aheadoanew.mvp.model.UnLockModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.UnLockModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.UnLockPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.UnLockPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.UnLockPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerUnLockComponent implements UnLockComponent {
  private final UnLockContract.View view;

  private final AppComponent appComponent;

  /**
   * Private so that every instance passes through Builder.build() and its required-input checks.
   */
  private DaggerUnLockComponent(AppComponent appComponentParam, UnLockContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static UnLockComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Model comes first because the presenter factory takes it as an argument. No caching is done,
   * so calling inject again creates a new presenter and model.
   */
  private UnLockPresenter getUnLockPresenter() {
    return injectUnLockPresenter(
        UnLockPresenter_Factory.newInstance(
            getUnLockModel(), view));
  }

  /**
   * Each AppComponent service is null-checked. A null value stops injection with a
   * NullPointerException and the quoted message rather than storing null in a field.
   */
  private UnLockModel getUnLockModel() {
    return injectUnLockModel(
        UnLockModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(UnLockActivity activity) {
    injectUnLockActivity(activity);
  }

  private UnLockModel injectUnLockModel(UnLockModel instance) {
    UnLockModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    UnLockModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UnLockPresenter injectUnLockPresenter(UnLockPresenter instance) {
    UnLockPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    UnLockPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    UnLockPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    UnLockPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects through the base activity's members injector, so the presenter fills the field
   * inherited from that class; a second inject overwrites it.
   */
  private UnLockActivity injectUnLockActivity(UnLockActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getUnLockPresenter());
    return instance;
  }

  private static final class Builder implements UnLockComponent.Builder {
    private UnLockContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(UnLockContract.View view) {
      // A null view is refused here; a later call replaces an earlier one.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public UnLockComponent build() {
      // Missing view or appComponent makes build() throw IllegalStateException naming the absent
      // type.
      Preconditions.checkBuilderRequirement(view, UnLockContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerUnLockComponent(appComponent, view);
    }

  }
}
