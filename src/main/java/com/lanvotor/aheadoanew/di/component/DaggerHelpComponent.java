/*
 * Supplies a HelpActivity with a fully wired presenter. The Builder must receive both the help
 * contract view and the AppComponent before build(). inject() then creates a model from the
 * repository manager and sets its Gson and Application. It wraps that model with the view in a new
 * presenter, sets the presenter's error handler, Application, image loader and app manager, and
 * stores the presenter on the activity. Because no instance is kept, repeated inject() calls
 * produce separate model and presenter objects.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.HelpContract;
import com.lanvotor.aheadoanew.mvp.model.HelpModel;
import com.lanvotor.aheadoanew.mvp.model.HelpModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.HelpModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.HelpPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.HelpPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.HelpPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.mine.help.activity.HelpActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerHelpComponent implements HelpComponent {
  private final HelpContract.View view;

  /**
   * The source of every shared dependency. Each one is fetched from it again on every injection
   * and checked for null.
   */
  private final AppComponent appComponent;

  private DaggerHelpComponent(AppComponent appComponentParam, HelpContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static HelpComponent.Builder builder() {
    return new Builder();
  }

  /**
   * getHelpModel() runs before the presenter factory, which needs the model as an argument.
   */
  private HelpPresenter getHelpPresenter() {
    return injectHelpPresenter(
        HelpPresenter_Factory.newInstance(
            getHelpModel(), view));
  }

  private HelpModel getHelpModel() {
    return injectHelpModel(
        HelpModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(HelpActivity activity) {
    injectHelpActivity(activity);
  }

  /**
   * Field injection runs after the constructor, so the model's constructor cannot yet see Gson or
   * the Application.
   */
  private HelpModel injectHelpModel(HelpModel instance) {
    HelpModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    HelpModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HelpPresenter injectHelpPresenter(HelpPresenter instance) {
    HelpPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HelpPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    HelpPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    HelpPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HelpActivity injectHelpActivity(HelpActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getHelpPresenter());
    return instance;
  }

  private static final class Builder implements HelpComponent.Builder {
    private HelpContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(HelpContract.View view) {
      // Given null, this throws at the call rather than later at build().
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public HelpComponent build() {
      // Checks that view() and appComponent() were both called. If either is missing, build()
      // throws.
      Preconditions.checkBuilderRequirement(view, HelpContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerHelpComponent(appComponent, view);
    }

  }
}
