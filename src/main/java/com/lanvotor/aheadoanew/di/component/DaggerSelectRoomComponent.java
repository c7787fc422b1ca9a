/*
 * Wires a ShareKeyListActivity to a new SelectRoomPresenter, using shared services from an
 * AppComponent and the screen's view taken from the builder. The caller sets both on builder(),
 * calls build(), and then calls inject with the activity. Injection creates the model from the
 * repository manager and fills its Gson and application fields. It then passes the model and the
 * view into a new presenter, fills the presenter's error handler, application, image loader and
 * app manager, and stores that presenter in the activity's mPresenter field.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.SelectRoomContract;
import com.lanvotor.aheadoanew.mvp.model.SelectRoomModel;
import com.lanvotor.aheadoanew.mvp.model.SelectRoomModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.SelectRoomModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.SelectRoomPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.SelectRoomPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.SelectRoomPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.ShareKeyListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectRoomComponent implements SelectRoomComponent {
  private final SelectRoomContract.View view;

  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * view or AppComponent.
   */
  private DaggerSelectRoomComponent(AppComponent appComponentParam, SelectRoomContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static SelectRoomComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the model first because the presenter factory takes it as its first argument. Nothing
   * is cached, so every call yields a new presenter and model pair.
   */
  private SelectRoomPresenter getSelectRoomPresenter() {
    return injectSelectRoomPresenter(
        SelectRoomPresenter_Factory.newInstance(
            getSelectRoomModel(), view));
  }

  /**
   * Each AppComponent getter result passes through checkNotNull. A null repository manager, Gson,
   * application, error handler, image loader or app manager stops injection with a
   * NullPointerException carrying the quoted message.
   */
  private SelectRoomModel getSelectRoomModel() {
    return injectSelectRoomModel(
        SelectRoomModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ShareKeyListActivity activity) {
    injectShareKeyListActivity(activity);
  }

  private SelectRoomModel injectSelectRoomModel(SelectRoomModel instance) {
    SelectRoomModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    SelectRoomModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SelectRoomPresenter injectSelectRoomPresenter(SelectRoomPresenter instance) {
    SelectRoomPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SelectRoomPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    SelectRoomPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SelectRoomPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Writes the presenter into the field declared on the base activity, so calling inject twice on
   * one activity replaces the first presenter with a fresh one.
   */
  private ShareKeyListActivity injectShareKeyListActivity(ShareKeyListActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getSelectRoomPresenter());
    return instance;
  }

  private static final class Builder implements SelectRoomComponent.Builder {
    private SelectRoomContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(SelectRoomContract.View view) {
      // A null argument is rejected immediately; calling a setter again overwrites the earlier
      // value.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public SelectRoomComponent build() {
      // Each check throws IllegalStateException if its setter was never called, so a missing view
      // or appComponent fails here before any component exists.
      Preconditions.checkBuilderRequirement(view, SelectRoomContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerSelectRoomComponent(appComponent, view);
    }

  }
}
