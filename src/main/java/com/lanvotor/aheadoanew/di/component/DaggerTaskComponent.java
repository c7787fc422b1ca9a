/*
 * Supplies a TaskFragment with a new TaskPresenter, built from AppComponent services and the view
 * given to the builder. The caller sets the view and appComponent, calls build(), and then calls
 * inject with the fragment. The model is created from the repository manager and receives Gson and
 * the application. It is handed with the view to the presenter factory, the presenter gets its
 * error handler, application, image loader and app manager, and the result lands in the fragment's
 * mPresenter field.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.TaskContract;
import com.lanvotor.aheadoanew.mvp.model.TaskModel;
import com.lanvotor.aheadoanew.mvp.model.TaskModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.TaskModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.TaskPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.TaskPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.TaskPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.TaskFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTaskComponent implements TaskComponent {
  private final TaskContract.View view;

  private final AppComponent appComponent;

  /**
   * Reachable only through Builder.build(), after both required inputs have been checked.
   */
  private DaggerTaskComponent(AppComponent appComponentParam, TaskContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static TaskComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model must exist before the presenter, since the factory takes it as a constructor
   * argument. No instance is kept, so each injection gets its own pair.
   */
  private TaskPresenter getTaskPresenter() {
    return injectTaskPresenter(
        TaskPresenter_Factory.newInstance(
            getTaskModel(), view));
  }

  /**
   * A null result from any AppComponent getter used here or in the inject helpers aborts with a
   * NullPointerException instead of leaving a field unset.
   */
  private TaskModel getTaskModel() {
    return injectTaskModel(
        TaskModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(TaskFragment fragment) {
    injectTaskFragment(fragment);
  }

  private TaskModel injectTaskModel(TaskModel instance) {
    TaskModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    TaskModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TaskPresenter injectTaskPresenter(TaskPresenter instance) {
    TaskPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TaskPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    TaskPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    TaskPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the base fragment's members injector, so the presenter goes into the field inherited from
   * that base class.
   */
  private TaskFragment injectTaskFragment(TaskFragment instance) {
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getTaskPresenter());
    return instance;
  }

  private static final class Builder implements TaskComponent.Builder {
    private TaskContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(TaskContract.View view) {
      // Null is refused immediately; repeated calls keep the last value.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public TaskComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was not
      // set.
      Preconditions.checkBuilderRequirement(view, TaskContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerTaskComponent(appComponent, view);
    }

  }
}
