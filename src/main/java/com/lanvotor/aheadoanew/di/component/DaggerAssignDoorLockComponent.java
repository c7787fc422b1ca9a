/*
 * Gives an AssignDoorLockActivity its presenter through a fixed sequence of steps. Each inject
 * call first constructs a model with the AppComponent's repository manager and sets its Gson and
 * Application. Next it constructs a presenter with that model and the stored view and sets its
 * error handler, Application, image loader and app manager. Last, it assigns the presenter to the
 * activity. A component comes only from builder(), which holds the view and the AppComponent until
 * build() checks that both were supplied.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.AssignDoorLockContract;
import com.lanvotor.aheadoanew.mvp.model.AssignDoorLockModel;
import com.lanvotor.aheadoanew.mvp.model.AssignDoorLockModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.AssignDoorLockModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.AssignDoorLockPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.AssignDoorLockPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.AssignDoorLockPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.AssignDoorLockActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAssignDoorLockComponent implements AssignDoorLockComponent {
  /**
   * The single view shared by every presenter this component creates.
   */
  private final AssignDoorLockContract.View view;

  private final AppComponent appComponent;

  private DaggerAssignDoorLockComponent(AppComponent appComponentParam, AssignDoorLockContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  /**
   * Returns an empty builder; both view and appComponent must be called on it before build().
   */
  public static AssignDoorLockComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the model and presenter together on each call; nothing is reused between activities or
   * between calls.
   */
  private AssignDoorLockPresenter getAssignDoorLockPresenter() {
    return injectAssignDoorLockPresenter(
        AssignDoorLockPresenter_Factory.newInstance(
            getAssignDoorLockModel(), view));
  }

  private AssignDoorLockModel getAssignDoorLockModel() {
    return injectAssignDoorLockModel(
        AssignDoorLockModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(AssignDoorLockActivity activity) {
    injectAssignDoorLockActivity(activity);
  }

  /**
   * The model already holds its repository manager from the factory; this step adds Gson and
   * Application, each checked for null first.
   */
  private AssignDoorLockModel injectAssignDoorLockModel(AssignDoorLockModel instance) {
    AssignDoorLockModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AssignDoorLockModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AssignDoorLockPresenter injectAssignDoorLockPresenter(AssignDoorLockPresenter instance) {
    AssignDoorLockPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AssignDoorLockPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AssignDoorLockPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AssignDoorLockPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AssignDoorLockActivity injectAssignDoorLockActivity(AssignDoorLockActivity instance) {
    // If any AppComponent accessor returns null while the presenter is built, the
    // NullPointerException is thrown before this assignment, leaving the presenter unset.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getAssignDoorLockPresenter());
    return instance;
  }

  private static final class Builder implements AssignDoorLockComponent.Builder {
    private AssignDoorLockContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(AssignDoorLockContract.View view) {
      // A null view throws here, so build() can only fail on a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public AssignDoorLockComponent build() {
      // An IllegalStateException is thrown here if the view was never set; the AppComponent is
      // checked next in the same way.
      Preconditions.checkBuilderRequirement(view, AssignDoorLockContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerAssignDoorLockComponent(appComponent, view);
    }

  }
}
