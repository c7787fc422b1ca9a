/*
 * Hands a WorkFragment a new WorkPresenter, built from AppComponent services and the view given to
 * the builder. The caller sets the view and appComponent, calls build(), and then calls inject
 * with the fragment. A WorkModel is created on the repository manager and receives Gson and the
 * application. It is passed with the view to the presenter factory, the presenter receives error
 * handler, application, image loader and app manager, and the fragment's mPresenter field is set
 * to it.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.WorkContract;
import com.lanvotor.aheadoanew.mvp.model.WorkModel;
import com.lanvotor.aheadoanew.mvp.model.WorkModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.WorkModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.WorkPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.WorkPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.WorkPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.WorkFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWorkComponent implements WorkComponent {
  private final WorkContract.View view;

  private final AppComponent appComponent;

  /**
   * Private; instances come only from Builder.build(), which has checked both inputs.
   */
  private DaggerWorkComponent(AppComponent appComponentParam, WorkContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static WorkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model is made first because the presenter factory needs it. No instance is retained, so
   * each inject call creates a separate presenter and model.
   */
  private WorkPresenter getWorkPresenter() {
    return injectWorkPresenter(
        WorkPresenter_Factory.newInstance(
            getWorkModel(), view));
  }

  /**
   * Any null service returned by AppComponent here or in the inject helpers raises a
   * NullPointerException with the quoted message.
   */
  private WorkModel getWorkModel() {
    return injectWorkModel(
        WorkModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(WorkFragment fragment) {
    injectWorkFragment(fragment);
  }

  private WorkModel injectWorkModel(WorkModel instance) {
    WorkModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    WorkModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WorkPresenter injectWorkPresenter(WorkPresenter instance) {
    WorkPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WorkPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    WorkPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    WorkPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the base fragment's injector, so the presenter is stored in the mPresenter field declared
   * on that base class.
   */
  private WorkFragment injectWorkFragment(WorkFragment instance) {
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getWorkPresenter());
    return instance;
  }

  private static final class Builder implements WorkComponent.Builder {
    private WorkContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(WorkContract.View view) {
      // Refuses null; the most recent call wins.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public WorkComponent build() {
      // If view or appComponent was never set, this throws IllegalStateException before any
      // component is created.
      Preconditions.checkBuilderRequirement(view, WorkContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerWorkComponent(appComponent, view);
    }

  }
}
