/*
 * Attaches a ProjectPresenter to a ProjectFragment. The presenter is built over a new ProjectModel
 * and over the view that the Builder received. The Builder needs the view and the AppComponent,
 * build checks both, and inject must then be called for each fragment. Each inject creates a model
 * from the repository manager, sets its Gson and Application, and constructs the presenter with
 * the model and view. It then adds the error handler, Application, image loader and app manager,
 * and places the result in the fragment. No instance is reused across calls.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ProjectContract;
import com.lanvotor.aheadoanew.mvp.model.ProjectModel;
import com.lanvotor.aheadoanew.mvp.model.ProjectModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ProjectModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ProjectPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ProjectPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ProjectPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.ProjectFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerProjectComponent implements ProjectComponent {
  /**
   * This is given to each presenter constructed here and stays the same for the component's
   * lifetime.
   */
  private final ProjectContract.View view;

  /**
   * This is consulted on each inject. Any of its getters returning null at that moment ends the
   * inject with a NullPointerException.
   */
  private final AppComponent appComponent;

  private DaggerProjectComponent(AppComponent appComponentParam, ProjectContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ProjectComponent.Builder builder() {
    return new Builder();
  }

  private ProjectPresenter getProjectPresenter() {
    // The order matters: the model is built, then the presenter is constructed with it, then the
    // presenter's fields are injected.
    return injectProjectPresenter(
        ProjectPresenter_Factory.newInstance(
            getProjectModel(), view));
  }

  private ProjectModel getProjectModel() {
    return injectProjectModel(
        ProjectModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ProjectFragment fragment) {
    injectProjectFragment(fragment);
  }

  private ProjectModel injectProjectModel(ProjectModel instance) {
    // This is set after construction, so it is unavailable during the model's constructor.
    ProjectModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ProjectModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProjectPresenter injectProjectPresenter(ProjectPresenter instance) {
    // The error handler is injected first. If a later getter returns null, the partly filled
    // presenter is discarded and the fragment keeps its previous presenter.
    ProjectPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ProjectPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ProjectPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ProjectPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProjectFragment injectProjectFragment(ProjectFragment instance) {
    // A second inject on the same fragment swaps in a second, unrelated presenter and model.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getProjectPresenter());
    return instance;
  }

  private static final class Builder implements ProjectComponent.Builder {
    private ProjectContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ProjectContract.View view) {
      // A NullPointerException is thrown here if the view is null.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ProjectComponent build() {
      // build throws IllegalStateException when the view or the AppComponent was never supplied.
      Preconditions.checkBuilderRequirement(view, ProjectContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerProjectComponent(appComponent, view);
    }

  }
}
