/*
 * Provides a ProjectDescActivity with its ProjectDescPresenter, following the same chain the
 * fragment components use but targeting an activity. The Builder is given the view and the
 * AppComponent, and build enforces that both are set. inject then creates a ProjectDescModel from
 * the repository manager and injects its Gson and Application. It constructs the presenter from
 * that model and the stored view, injects four app-wide helpers, and stores it in the activity
 * through the base activity's injector. Every inject rebuilds the model and presenter.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ProjectDescContract;
import com.lanvotor.aheadoanew.mvp.model.ProjectDescModel;
import com.lanvotor.aheadoanew.mvp.model.ProjectDescModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ProjectDescModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ProjectDescPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ProjectDescPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ProjectDescPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.work.activity.ProjectDescActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerProjectDescComponent implements ProjectDescComponent {
  /**
   * The presenter gets this view, not the activity passed to inject. The two may be different
   * objects.
   */
  private final ProjectDescContract.View view;

  /**
   * This is asked for its app-wide objects on each inject, not once. A null from any of them stops
   * the inject with a NullPointerException.
   */
  private final AppComponent appComponent;

  private DaggerProjectDescComponent(AppComponent appComponentParam, ProjectDescContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ProjectDescComponent.Builder builder() {
    return new Builder();
  }

  private ProjectDescPresenter getProjectDescPresenter() {
    // Calling getProjectDescModel here means each presenter gets its own model instance.
    return injectProjectDescPresenter(
        ProjectDescPresenter_Factory.newInstance(
            getProjectDescModel(), view));
  }

  private ProjectDescModel getProjectDescModel() {
    // The repository manager is the only constructor dependency of the model. Gson and Application
    // are added afterwards.
    return injectProjectDescModel(
        ProjectDescModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ProjectDescActivity activity) {
    injectProjectDescActivity(activity);
  }

  private ProjectDescModel injectProjectDescModel(ProjectDescModel instance) {
    ProjectDescModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ProjectDescModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProjectDescPresenter injectProjectDescPresenter(ProjectDescPresenter instance) {
    // These four fields are set in sequence after the presenter's constructor has already received
    // the model and view.
    ProjectDescPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ProjectDescPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ProjectDescPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ProjectDescPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProjectDescActivity injectProjectDescActivity(ProjectDescActivity instance) {
    // The presenter is set through AheadBaseActivity_MembersInjector, not a fragment injector.
    // Injecting the same activity again replaces its presenter.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getProjectDescPresenter());
    return instance;
  }

  private static final class Builder implements ProjectDescComponent.Builder {
    private ProjectDescContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ProjectDescContract.View view) {
      // A null view is refused with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is refused with a NullPointerException, so build only sees a missing
      // value if this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ProjectDescComponent build() {
      // Missing setters make build throw IllegalStateException, checking the view first and then
      // the AppComponent.
      Preconditions.checkBuilderRequirement(view, ProjectDescContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerProjectDescComponent(appComponent, view);
    }

  }
}
