/*
 * Equips a FeatureSearchActivity with a fully injected presenter. A caller gives the Builder a
 * view and an AppComponent, builds the component and calls inject. inject creates a
 * FeatureSearchModel from the repository manager and injects Gson and Application into it. It then
 * creates a FeatureSearchPresenter from that model and the view, injects error handler,
 * application, image loader and app manager, and stores the presenter in the activity's mPresenter
 * field. Each call produces a separate model and presenter.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.FeatureSearchContract;
import com.lanvotor.aheadoanew.mvp.model.FeatureSearchModel;
import com.lanvotor.aheadoanew.mvp.model.FeatureSearchModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.FeatureSearchModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.FeatureSearchPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.FeatureSearchPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.FeatureSearchPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.classify.activity.FeatureSearchActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFeatureSearchComponent implements FeatureSearchComponent {
  /**
   * The single view instance bound into every presenter this component creates; it does not change
   * after build.
   */
  private final FeatureSearchContract.View view;

  private final AppComponent appComponent;

  private DaggerFeatureSearchComponent(AppComponent appComponentParam, FeatureSearchContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static FeatureSearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model is resolved first because FeatureSearchPresenter's constructor takes it; presenter
   * fields are filled after construction.
   */
  private FeatureSearchPresenter getFeatureSearchPresenter() {
    return injectFeatureSearchPresenter(
        FeatureSearchPresenter_Factory.newInstance(
            getFeatureSearchModel(), view));
  }

  private FeatureSearchModel getFeatureSearchModel() {
    return injectFeatureSearchModel(
        FeatureSearchModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(FeatureSearchActivity activity) {
    injectFeatureSearchActivity(activity);
  }

  /**
   * Runs after the factory has constructed the model, so Gson and Application are not yet set
   * inside its constructor.
   */
  private FeatureSearchModel injectFeatureSearchModel(FeatureSearchModel instance) {
    FeatureSearchModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    FeatureSearchModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FeatureSearchPresenter injectFeatureSearchPresenter(FeatureSearchPresenter instance) {
    FeatureSearchPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    FeatureSearchPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    FeatureSearchPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    FeatureSearchPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A new presenter goes into mPresenter on each call, so injecting twice replaces the first
   * presenter.
   */
  private FeatureSearchActivity injectFeatureSearchActivity(FeatureSearchActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getFeatureSearchPresenter());
    return instance;
  }

  /**
   * Holds view and AppComponent until build; passing null to either setter throws
   * NullPointerException immediately.
   */
  private static final class Builder implements FeatureSearchComponent.Builder {
    private FeatureSearchContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(FeatureSearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public FeatureSearchComponent build() {
      // build checks that both inputs were set and throws IllegalStateException naming the missing
      // type otherwise.
      Preconditions.checkBuilderRequirement(view, FeatureSearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerFeatureSearchComponent(appComponent, view);
    }

  }
}
