/*
 * Assembles the model and presenter behind a KeyManagementActivity. The Builder gathers the
 * key-management contract view and the AppComponent, and build() refuses to proceed unless both
 * are present. A later inject() call builds a model from the repository manager and fills in its
 * Gson and Application. It then creates a presenter from that model plus the stored view, fills in
 * its error handler, Application, image loader and app manager, and sets it on the activity. Every
 * call starts from scratch, so no model or presenter is shared between injections.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.KeyManagementContract;
import com.lanvotor.aheadoanew.mvp.model.KeyManagementModel;
import com.lanvotor.aheadoanew.mvp.model.KeyManagementModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.KeyManagementModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.KeyManagementPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.KeyManagementPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.KeyManagementPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.KeyManagementActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerKeyManagementComponent implements KeyManagementComponent {
  private final KeyManagementContract.View view;

  /**
   * Supplies every shared service. Each lookup is wrapped in a null check that throws a
   * NullPointerException rather than passing null on.
   */
  private final AppComponent appComponent;

  private DaggerKeyManagementComponent(AppComponent appComponentParam, KeyManagementContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static KeyManagementComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Building the presenter triggers building its model, so one presenter call yields exactly one
   * new model.
   */
  private KeyManagementPresenter getKeyManagementPresenter() {
    return injectKeyManagementPresenter(
        KeyManagementPresenter_Factory.newInstance(
            getKeyManagementModel(), view));
  }

  private KeyManagementModel getKeyManagementModel() {
    // The repository manager goes into the constructor. Gson and the Application follow as field
    // injections in injectKeyManagementModel.
    return injectKeyManagementModel(
        KeyManagementModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(KeyManagementActivity activity) {
    // The only public entry point for injection. It ends with the activity's presenter field set.
    injectKeyManagementActivity(activity);
  }

  /**
   * Gson is set before the Application. Both assignments happen after the constructor has run.
   */
  private KeyManagementModel injectKeyManagementModel(KeyManagementModel instance) {
    KeyManagementModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    KeyManagementModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private KeyManagementPresenter injectKeyManagementPresenter(KeyManagementPresenter instance) {
    KeyManagementPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    KeyManagementPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    KeyManagementPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    KeyManagementPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private KeyManagementActivity injectKeyManagementActivity(KeyManagementActivity instance) {
    // The presenter is built at this moment, not at build() time. Creating the component therefore
    // does no work until inject() is called.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getKeyManagementPresenter());
    return instance;
  }

  private static final class Builder implements KeyManagementComponent.Builder {
    private KeyManagementContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(KeyManagementContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected immediately. A repeated call simply overwrites the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public KeyManagementComponent build() {
      // If view() or appComponent() was never called, build() throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(view, KeyManagementContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerKeyManagementComponent(appComponent, view);
    }

  }
}
