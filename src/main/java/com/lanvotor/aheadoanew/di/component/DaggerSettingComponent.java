/*
 * Implements SettingComponent by wiring the setting screen's objects by hand. Each call to inject
 * builds a SettingModel from AppComponent's repository manager, wraps it together with the view in
 * a SettingPresenter, and stores that presenter in the activity. Nothing is cached, so every
 * inject call creates a fresh model and presenter. Every AppComponent accessor result is
 * null-checked, and a null fails with a NullPointerException carrying the same message.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.SettingContract;
import com.lanvotor.aheadoanew.mvp.model.SettingModel;
import com.lanvotor.aheadoanew.mvp.model.SettingModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.SettingModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.SettingPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.SettingPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.SettingPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.setting.SettingActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSettingComponent implements SettingComponent {
  private final SettingContract.View view;

  private final AppComponent appComponent;

  private DaggerSettingComponent(AppComponent appComponentParam, SettingContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the model first because the presenter's constructor needs it, then fills the
   * presenter's injected fields after construction.
   */
  private SettingPresenter getSettingPresenter() {
    return injectSettingPresenter(
        SettingPresenter_Factory.newInstance(
            getSettingModel(), view));
  }

  /**
   * The repository manager goes to the constructor, while gson and application are set afterwards
   * as fields by injectSettingModel.
   */
  private SettingModel getSettingModel() {
    return injectSettingModel(
        SettingModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingModel injectSettingModel(SettingModel instance) {
    SettingModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    SettingModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    // Sets the presenter's error handler, application, image loader and app manager, each fetched
    // from AppComponent on this call.
    SettingPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // Only the presenter field declared on the shared base activity is set; SettingActivity
    // receives no other injected members here.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and a repeated call
   * replaces the earlier value.
   */
  private static final class Builder implements SettingComponent.Builder {
    private SettingContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(SettingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public SettingComponent build() {
      // Fails with IllegalStateException if view or appComponent was never set, so a built
      // component never holds a null input.
      Preconditions.checkBuilderRequirement(view, SettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerSettingComponent(appComponent, view);
    }

  }
}
