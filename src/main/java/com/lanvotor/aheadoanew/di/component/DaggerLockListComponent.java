/*
 * Builds the LockListActivity's presenter along with its model. A Builder takes the lock-list
 * contract view and the AppComponent, and build() requires both. inject() then creates a model
 * with the repository manager and gives it Gson and the Application. A presenter is created from
 * that model and the view, and receives its error handler, Application, image loader and app
 * manager. The result is stored on the activity through the base activity's injector. No instance
 * is reused, so each inject() call produces a fresh model–presenter pair.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.LockListContract;
import com.lanvotor.aheadoanew.mvp.model.LockListModel;
import com.lanvotor.aheadoanew.mvp.model.LockListModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.LockListModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.LockListPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.LockListPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.LockListPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLockListComponent implements LockListComponent {
  private final LockListContract.View view;

  /**
   * Queried again on every injection. A null from any of its service methods throws a
   * NullPointerException with the message below.
   */
  private final AppComponent appComponent;

  private DaggerLockListComponent(AppComponent appComponentParam, LockListContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static LockListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model must exist before the presenter factory is called, because it is that factory's
   * first argument. The view is the second.
   */
  private LockListPresenter getLockListPresenter() {
    return injectLockListPresenter(
        LockListPresenter_Factory.newInstance(
            getLockListModel(), view));
  }

  private LockListModel getLockListModel() {
    // The repository manager is the model's only constructor argument. Anything else the model
    // needs is set afterwards.
    return injectLockListModel(
        LockListModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(LockListActivity activity) {
    injectLockListActivity(activity);
  }

  private LockListModel injectLockListModel(LockListModel instance) {
    LockListModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    LockListModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LockListPresenter injectLockListPresenter(LockListPresenter instance) {
    // Services are assigned in a fixed order: error handler, Application, image loader, app
    // manager. All of them arrive after construction.
    LockListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LockListPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    LockListPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    LockListPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LockListActivity injectLockListActivity(LockListActivity instance) {
    // This is where the new presenter is created and handed over. Calling inject() twice on the
    // same activity replaces the first presenter.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getLockListPresenter());
    return instance;
  }

  private static final class Builder implements LockListComponent.Builder {
    private LockListContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(LockListContract.View view) {
      // Null is refused right here. A later call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public LockListComponent build() {
      // build() throws an IllegalStateException if view() or appComponent() was skipped.
      Preconditions.checkBuilderRequirement(view, LockListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerLockListComponent(appComponent, view);
    }

  }
}
