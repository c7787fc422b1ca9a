/*
 * Gives a MineFragment a new MinePresenter, built over a new MineModel and the view supplied when
 * the component was built. A caller fills the Builder with the view and the shared AppComponent,
 * calls build, then calls inject. inject first builds the model from the app's repository manager.
 * It then passes the model and the view to the presenter, fills the presenter's remaining fields,
 * and stores the presenter in the fragment. Nothing is cached, so every inject call produces a
 * fresh model and presenter.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.MineContract;
import com.lanvotor.aheadoanew.mvp.model.MineModel;
import com.lanvotor.aheadoanew.mvp.model.MineModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.MineModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.MinePresenter;
import com.lanvotor.aheadoanew.mvp.presenter.MinePresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.MinePresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.mine.MineFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMineComponent implements MineComponent {
  /**
   * Every presenter receives this view, not the fragment passed to inject. Injecting a different
   * fragment still binds its presenter to the view given at build time.
   */
  private final MineContract.View view;

  /**
   * This is queried again on every inject. Each app-wide object it returns must be non-null at
   * that moment, or a NullPointerException with the message below is thrown.
   */
  private final AppComponent appComponent;

  private DaggerMineComponent(AppComponent appComponentParam, MineContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  /**
   * getMineModel runs first because the model is a constructor argument. The presenter's field
   * injection only happens after construction.
   */
  private MinePresenter getMinePresenter() {
    return injectMinePresenter(
        MinePresenter_Factory.newInstance(
            getMineModel(), view));
  }

  private MineModel getMineModel() {
    return injectMineModel(
        MineModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  private MineModel injectMineModel(MineModel instance) {
    // These fields are set after the constructor returns, so they are still unset while the
    // model's constructor runs.
    MineModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MineModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MinePresenter injectMinePresenter(MinePresenter instance) {
    MinePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // A second inject on the same fragment replaces its presenter with another newly built one.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  private static final class Builder implements MineComponent.Builder {
    private MineContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(MineContract.View view) {
      // Null is rejected here with a NullPointerException. A missing value at build time therefore
      // means this setter was never called.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public MineComponent build() {
      // Each check throws IllegalStateException naming the missing type when its setter was
      // skipped. The view is checked first.
      Preconditions.checkBuilderRequirement(view, MineContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerMineComponent(appComponent, view);
    }

  }
}
