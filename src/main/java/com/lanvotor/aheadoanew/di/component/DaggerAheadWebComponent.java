/*
 * Supplies an AheadWebActivity with its presenter by building the chain on demand. Each inject
 * call makes a new model from the AppComponent's repository manager and then sets its Gson and
 * Application fields. It then makes a new presenter from that model and the stored view, fills in
 * its error handler, Application, image loader and app manager, and finally sets the presenter on
 * the activity. Nothing is kept between calls except the view and the AppComponent captured by the
 * builder.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.AheadWebContract;
import com.lanvotor.aheadoanew.mvp.model.AheadWebModel;
import com.lanvotor.aheadoanew.mvp.model.AheadWebModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.AheadWebModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.AheadWebPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.AheadWebPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.AheadWebPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAheadWebComponent implements AheadWebComponent {
  private final AheadWebContract.View view;

  /**
   * Every dependency, including the repository manager, Gson and Application, is looked up from
   * here again on each injection rather than stored.
   */
  private final AppComponent appComponent;

  private DaggerAheadWebComponent(AppComponent appComponentParam, AheadWebContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static AheadWebComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new model and a new presenter, so two activities injected by one component
   * never share them.
   */
  private AheadWebPresenter getAheadWebPresenter() {
    return injectAheadWebPresenter(
        AheadWebPresenter_Factory.newInstance(
            getAheadWebModel(), view));
  }

  private AheadWebModel getAheadWebModel() {
    return injectAheadWebModel(
        AheadWebModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(AheadWebActivity activity) {
    // The activity's presenter field is overwritten with a newly built presenter, even if one was
    // set before.
    injectAheadWebActivity(activity);
  }

  private AheadWebModel injectAheadWebModel(AheadWebModel instance) {
    // Gson and Application are set only after the factory has built the model with its repository
    // manager.
    AheadWebModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AheadWebModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AheadWebPresenter injectAheadWebPresenter(AheadWebPresenter instance) {
    AheadWebPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AheadWebPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AheadWebPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AheadWebPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AheadWebActivity injectAheadWebActivity(AheadWebActivity instance) {
    // Building the presenter happens inside this call, so any null returned by the AppComponent
    // fails here, before the activity receives a presenter.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getAheadWebPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null immediately and returns the builder
   * so calls can be chained.
   */
  private static final class Builder implements AheadWebComponent.Builder {
    private AheadWebContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(AheadWebContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public AheadWebComponent build() {
      // Both inputs must have been set, otherwise an IllegalStateException naming the missing type
      // is thrown and no component is created.
      Preconditions.checkBuilderRequirement(view, AheadWebContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerAheadWebComponent(appComponent, view);
    }

  }
}
