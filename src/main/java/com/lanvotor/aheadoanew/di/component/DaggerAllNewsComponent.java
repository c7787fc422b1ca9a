/*
 * Provides an AllNewsActivity with a ready presenter. On each inject call it builds a model from
 * the AppComponent's repository manager and sets its Gson and Application. It then builds a
 * presenter around that model and the stored view, sets its error handler, Application, image
 * loader and app manager, and assigns it to the activity. The view and the AppComponent are fixed
 * when the builder creates the component.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.AllNewsContract;
import com.lanvotor.aheadoanew.mvp.model.AllNewsModel;
import com.lanvotor.aheadoanew.mvp.model.AllNewsModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.AllNewsModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.AllNewsPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.AllNewsPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.AllNewsPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.AllNewsActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAllNewsComponent implements AllNewsComponent {
  /**
   * Set once by the constructor and passed unchanged to each presenter.
   */
  private final AllNewsContract.View view;

  private final AppComponent appComponent;

  private DaggerAllNewsComponent(AppComponent appComponentParam, AllNewsContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static AllNewsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model argument is evaluated first, so model construction and its field setup finish before
   * the presenter factory runs.
   */
  private AllNewsPresenter getAllNewsPresenter() {
    return injectAllNewsPresenter(
        AllNewsPresenter_Factory.newInstance(
            getAllNewsModel(), view));
  }

  private AllNewsModel getAllNewsModel() {
    // A null repository manager from the AppComponent stops injection here with a
    // NullPointerException.
    return injectAllNewsModel(
        AllNewsModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(AllNewsActivity activity) {
    injectAllNewsActivity(activity);
  }

  private AllNewsModel injectAllNewsModel(AllNewsModel instance) {
    // Both fields are filled in after construction, so they are not available inside the model's
    // constructor from this component.
    AllNewsModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AllNewsModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AllNewsPresenter injectAllNewsPresenter(AllNewsPresenter instance) {
    AllNewsPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AllNewsPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AllNewsPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AllNewsPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AllNewsActivity injectAllNewsActivity(AllNewsActivity instance) {
    // The presenter reaching the activity has already received all of its constructor arguments
    // and its four field values.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getAllNewsPresenter());
    return instance;
  }

  private static final class Builder implements AllNewsComponent.Builder {
    private AllNewsContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(AllNewsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here rather than at build time; a second call replaces the
      // first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public AllNewsComponent build() {
      // Checks both inputs before construction; if one is missing, an IllegalStateException is
      // thrown instead of a component with a null field.
      Preconditions.checkBuilderRequirement(view, AllNewsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerAllNewsComponent(appComponent, view);
    }

  }
}
