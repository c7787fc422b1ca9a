/*
 * Connects an AddLockActivity to a presenter, building a fresh model and presenter on every inject
 * call. The model is constructed from the AppComponent's repository manager and then given its
 * Gson and Application. The presenter is constructed from that model plus the stored view and then
 * given its error handler, Application, image loader and app manager. Only after that is the
 * presenter set on the activity. Instances come only from builder(), and build() needs both the
 * view and the AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.AddLockContract;
import com.lanvotor.aheadoanew.mvp.model.AddLockModel;
import com.lanvotor.aheadoanew.mvp.model.AddLockModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.AddLockModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.AddLockPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.AddLockPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.AddLockPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.AddLockActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddLockComponent implements AddLockComponent {
  /**
   * The same view instance is handed to every presenter this component builds.
   */
  private final AddLockContract.View view;

  private final AppComponent appComponent;

  private DaggerAddLockComponent(AppComponent appComponentParam, AddLockContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static AddLockComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model is built first because the presenter factory takes it as a constructor argument;
   * nothing is cached, so each call yields a new pair.
   */
  private AddLockPresenter getAddLockPresenter() {
    return injectAddLockPresenter(
        AddLockPresenter_Factory.newInstance(
            getAddLockModel(), view));
  }

  private AddLockModel getAddLockModel() {
    // If the AppComponent returns null, checkNotNull throws a NullPointerException with this
    // message rather than passing null into the model.
    return injectAddLockModel(
        AddLockModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(AddLockActivity activity) {
    injectAddLockActivity(activity);
  }

  private AddLockModel injectAddLockModel(AddLockModel instance) {
    AddLockModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AddLockModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * These four values are set after the presenter's constructor has returned, so the constructor
   * cannot rely on this component having supplied them.
   */
  private AddLockPresenter injectAddLockPresenter(AddLockPresenter instance) {
    AddLockPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddLockPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AddLockPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AddLockPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddLockActivity injectAddLockActivity(AddLockActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getAddLockPresenter());
    return instance;
  }

  /**
   * The setters may be called in any order and more than once; the last non-null value is kept,
   * and a null argument throws at once.
   */
  private static final class Builder implements AddLockComponent.Builder {
    private AddLockContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(AddLockContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public AddLockComponent build() {
      // Throws IllegalStateException if either setter was never called, so the private constructor
      // only receives values that passed the null checks.
      Preconditions.checkBuilderRequirement(view, AddLockContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerAddLockComponent(appComponent, view);
    }

  }
}
