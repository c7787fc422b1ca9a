/*
 * Injects an AllVideoActivity with a presenter assembled on demand. Each inject call constructs a
 * model from the AppComponent's repository manager and sets its Gson and Application. It then
 * constructs a presenter from that model and the stored view and sets its error handler,
 * Application, image loader and app manager. Finally it hands the presenter to the activity. The
 * builder creates the component and requires both the view and the AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.AllVideoContract;
import com.lanvotor.aheadoanew.mvp.model.AllVideoModel;
import com.lanvotor.aheadoanew.mvp.model.AllVideoModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.AllVideoModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.AllVideoPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.AllVideoPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.AllVideoPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.AllVideoActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAllVideoComponent implements AllVideoComponent {
  private final AllVideoContract.View view;

  /**
   * Source of the repository manager, Gson, Application, error handler, image loader and app
   * manager; each is fetched anew on every injection.
   */
  private final AppComponent appComponent;

  private DaggerAllVideoComponent(AppComponent appComponentParam, AllVideoContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static AllVideoComponent.Builder builder() {
    return new Builder();
  }

  private AllVideoPresenter getAllVideoPresenter() {
    return injectAllVideoPresenter(
        AllVideoPresenter_Factory.newInstance(
            getAllVideoModel(), view));
  }

  /**
   * Creates a new model each time; it is used only by the presenter built in the same call.
   */
  private AllVideoModel getAllVideoModel() {
    return injectAllVideoModel(
        AllVideoModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(AllVideoActivity activity) {
    // Calling this twice on one activity replaces its presenter with a second, independent model
    // and presenter pair.
    injectAllVideoActivity(activity);
  }

  private AllVideoModel injectAllVideoModel(AllVideoModel instance) {
    AllVideoModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AllVideoModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AllVideoPresenter injectAllVideoPresenter(AllVideoPresenter instance) {
    // The error handler, Application, image loader and app manager are set in this order, after
    // the presenter already holds its model and view.
    AllVideoPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AllVideoPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    AllVideoPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    AllVideoPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AllVideoActivity injectAllVideoActivity(AllVideoActivity instance) {
    // The presenter is fully built before it is assigned, so the activity never sees a half-built
    // one.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getAllVideoPresenter());
    return instance;
  }

  private static final class Builder implements AllVideoComponent.Builder {
    private AllVideoContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(AllVideoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once; the stored value is read again only when build() is called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public AllVideoComponent build() {
      Preconditions.checkBuilderRequirement(view, AllVideoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        // Reached only after both requirement checks pass, so the new component holds a non-null
        // view and AppComponent.
        return new DaggerAllVideoComponent(appComponent, view);
    }

  }
}
