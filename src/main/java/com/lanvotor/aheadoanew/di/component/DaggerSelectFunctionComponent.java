/*
 * Builds and injects the presenter for a SelectFunctionActivity. A SelectFunctionModel is
 * constructed from the app's repository manager and given Gson and Application. A
 * SelectFunctionPresenter is then constructed from that model and the view held by the component,
 * and it receives the error handler, Application, image loader and app manager. The Builder must
 * be given the view and the AppComponent before build, and inject is called afterwards with the
 * activity. Because no step caches its result, each inject yields a brand-new model and presenter
 * pair.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.SelectFunctionContract;
import com.lanvotor.aheadoanew.mvp.model.SelectFunctionModel;
import com.lanvotor.aheadoanew.mvp.model.SelectFunctionModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.SelectFunctionModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.SelectFunctionPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.SelectFunctionPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.SelectFunctionPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.setting.SelectFunctionActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectFunctionComponent implements SelectFunctionComponent {
  /**
   * This is passed unchanged to every presenter. The activity handed to inject is never used as
   * the view.
   */
  private final SelectFunctionContract.View view;

  /**
   * Each app-level object is pulled from here during inject. A null from any getter fails with a
   * NullPointerException.
   */
  private final AppComponent appComponent;

  private DaggerSelectFunctionComponent(AppComponent appComponentParam, SelectFunctionContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static SelectFunctionComponent.Builder builder() {
    return new Builder();
  }

  private SelectFunctionPresenter getSelectFunctionPresenter() {
    // This nests model construction inside presenter construction, so the model and presenter are
    // always created together.
    return injectSelectFunctionPresenter(
        SelectFunctionPresenter_Factory.newInstance(
            getSelectFunctionModel(), view));
  }

  private SelectFunctionModel getSelectFunctionModel() {
    return injectSelectFunctionModel(
        SelectFunctionModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(SelectFunctionActivity activity) {
    injectSelectFunctionActivity(activity);
  }

  private SelectFunctionModel injectSelectFunctionModel(SelectFunctionModel instance) {
    // The model's Gson and Application fields are set only after construction, in this order.
    SelectFunctionModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    SelectFunctionModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SelectFunctionPresenter injectSelectFunctionPresenter(SelectFunctionPresenter instance) {
    // The presenter already has its model and view from the constructor. Here it gains the four
    // remaining app-wide dependencies.
    SelectFunctionPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SelectFunctionPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SelectFunctionPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SelectFunctionPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SelectFunctionActivity injectSelectFunctionActivity(SelectFunctionActivity instance) {
    // The presenter is stored via AheadBaseActivity_MembersInjector. Another inject on the same
    // activity overwrites it.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getSelectFunctionPresenter());
    return instance;
  }

  private static final class Builder implements SelectFunctionComponent.Builder {
    private SelectFunctionContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(SelectFunctionContract.View view) {
      // A null view triggers a NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent triggers a NullPointerException here, so it never reaches build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public SelectFunctionComponent build() {
      // Either value missing makes build throw IllegalStateException naming that type. The view is
      // checked first.
      Preconditions.checkBuilderRequirement(view, SelectFunctionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerSelectFunctionComponent(appComponent, view);
    }

  }
}
