/*
 * Wires a GestureSetActivity to its presenter. A Builder collects the gesture contract view and
 * the shared AppComponent, and build() turns them into a component. inject() then builds a model,
 * wraps it with the view in a presenter, and hands that presenter to the activity. The model
 * receives the repository manager through its constructor and gets Gson and the Application set
 * afterwards. The presenter likewise gets its error handler, Application, image loader and app
 * manager after construction. Nothing is cached, so every inject() call builds a new model and
 * presenter.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.GestureSetContract;
import com.lanvotor.aheadoanew.mvp.model.GestureSetModel;
import com.lanvotor.aheadoanew.mvp.model.GestureSetModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.GestureSetModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.GestureSetPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.GestureSetPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.GestureSetPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.mine.gesture.GestureSetActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGestureSetComponent implements GestureSetComponent {
  /**
   * The contract view given to the Builder. It is passed to every presenter this component
   * creates, so all of them report to the same view.
   */
  private final GestureSetContract.View view;

  private final AppComponent appComponent;

  private DaggerGestureSetComponent(AppComponent appComponentParam, GestureSetContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static GestureSetComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model is built first because the presenter's factory takes it as a constructor argument.
   * Only after construction are the presenter's remaining fields filled in.
   */
  private GestureSetPresenter getGestureSetPresenter() {
    return injectGestureSetPresenter(
        GestureSetPresenter_Factory.newInstance(
            getGestureSetModel(), view));
  }

  private GestureSetModel getGestureSetModel() {
    // If the AppComponent returns a null repository manager, this throws a NullPointerException
    // with the message below instead of creating a model without one.
    return injectGestureSetModel(
        GestureSetModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(GestureSetActivity activity) {
    injectGestureSetActivity(activity);
  }

  private GestureSetModel injectGestureSetModel(GestureSetModel instance) {
    GestureSetModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    GestureSetModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GestureSetPresenter injectGestureSetPresenter(GestureSetPresenter instance) {
    GestureSetPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    GestureSetPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    GestureSetPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    GestureSetPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GestureSetActivity injectGestureSetActivity(GestureSetActivity instance) {
    // Assigns through the base activity's injector, so the activity ends up holding the presenter
    // built by this call.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getGestureSetPresenter());
    return instance;
  }

  private static final class Builder implements GestureSetComponent.Builder {
    private GestureSetContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(GestureSetContract.View view) {
      // A null view is rejected here, at the call. Calling this again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public GestureSetComponent build() {
      // Both setters must have been called by now. A missing value makes build() throw an
      // IllegalStateException rather than return a half-wired component.
      Preconditions.checkBuilderRequirement(view, GestureSetContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerGestureSetComponent(appComponent, view);
    }

  }
}
