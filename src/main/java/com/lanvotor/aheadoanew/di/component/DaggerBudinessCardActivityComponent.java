/*
 * Sets up a BusinessCardActivity with a BudinessCardActivityPresenter. Every inject call builds a
 * BudinessCardActivityModel from the AppComponent's repository manager and gives it Gson and
 * Application. It then builds the presenter from that model and the stored view and gives it an
 * error handler, Application, image loader and app manager. The finished presenter is then
 * assigned to the activity. The component is created through builder(), and build() refuses to
 * proceed unless both the view and the AppComponent were supplied.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.BudinessCardActivityContract;
import com.lanvotor.aheadoanew.mvp.model.BudinessCardActivityModel;
import com.lanvotor.aheadoanew.mvp.model.BudinessCardActivityModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.BudinessCardActivityModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.BudinessCardActivityPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.BudinessCardActivityPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.BudinessCardActivityPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.BusinessCardActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBudinessCardActivityComponent implements BudinessCardActivityComponent {
  /**
   * Captured when the component is built and passed to each presenter's factory along with a fresh
   * model.
   */
  private final BudinessCardActivityContract.View view;

  private final AppComponent appComponent;

  private DaggerBudinessCardActivityComponent(AppComponent appComponentParam, BudinessCardActivityContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  /**
   * Components are obtained only here, since the constructor is private.
   */
  public static BudinessCardActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call produces a new presenter over a new model, so state held in one is never seen by
   * another activity injected by this component.
   */
  private BudinessCardActivityPresenter getBudinessCardActivityPresenter() {
    return injectBudinessCardActivityPresenter(
        BudinessCardActivityPresenter_Factory.newInstance(
            getBudinessCardActivityModel(), view));
  }

  private BudinessCardActivityModel getBudinessCardActivityModel() {
    return injectBudinessCardActivityModel(
        BudinessCardActivityModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(BusinessCardActivity activity) {
    // Injection of this activity amounts to one step, setting its presenter through the
    // base-activity injector.
    injectBusinessCardActivity(activity);
  }

  private BudinessCardActivityModel injectBudinessCardActivityModel(BudinessCardActivityModel instance) {
    // Runs after the model factory returns; Gson and Application come from the AppComponent, and a
    // null from either throws a NullPointerException with the given message.
    BudinessCardActivityModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BudinessCardActivityModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BudinessCardActivityPresenter injectBudinessCardActivityPresenter(BudinessCardActivityPresenter instance) {
    // Four values are set after the presenter's constructor has run, so its constructor sees only
    // the model and the view from this component.
    BudinessCardActivityPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BudinessCardActivityPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    BudinessCardActivityPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BudinessCardActivityPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BusinessCardActivity injectBusinessCardActivity(BusinessCardActivity instance) {
    // The presenter is created inside this call, so each injected activity gets its own instance.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getBudinessCardActivityPresenter());
    return instance;
  }

  /**
   * Holds the view and AppComponent until build(); setters throw on null and return the builder
   * for chaining, and later calls overwrite earlier ones.
   */
  private static final class Builder implements BudinessCardActivityComponent.Builder {
    private BudinessCardActivityContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(BudinessCardActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public BudinessCardActivityComponent build() {
      // Throws IllegalStateException if the view was never set, and likewise for the AppComponent
      // on the next line, so no component is made with a missing input.
      Preconditions.checkBuilderRequirement(view, BudinessCardActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerBudinessCardActivityComponent(appComponent, view);
    }

  }
}
