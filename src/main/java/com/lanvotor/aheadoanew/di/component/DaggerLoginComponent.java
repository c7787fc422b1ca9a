/*
 * Prepares the LoginActivity's presenter. The Builder is given the login contract view and the
 * AppComponent, and build() succeeds only if both were set. On inject(), a model is constructed
 * from the repository manager and gets Gson and the Application. A presenter is then constructed
 * from that model and the view, and gets an error handler, Application, image loader and app
 * manager. The activity receives that presenter. Models and presenters are never cached, so each
 * inject() call yields new ones.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.LoginContract;
import com.lanvotor.aheadoanew.mvp.model.LoginModel;
import com.lanvotor.aheadoanew.mvp.model.LoginModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.LoginModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.LoginPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.LoginPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.LoginPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  private final LoginContract.View view;

  /**
   * Looked up afresh on every injection. Each returned service is null-checked before use.
   */
  private final AppComponent appComponent;

  private DaggerLoginComponent(AppComponent appComponentParam, LoginContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model is created inside this call, before the presenter factory, which requires it.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(
        LoginPresenter_Factory.newInstance(
            getLoginModel(), view));
  }

  private LoginModel getLoginModel() {
    // Throws a NullPointerException if the AppComponent gives back no repository manager.
    return injectLoginModel(
        LoginModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginModel injectLoginModel(LoginModel instance) {
    // These setters run after construction, so the model's constructor cannot yet use Gson or the
    // Application.
    LoginModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    LoginModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Sets the presenter through the base activity's injector. A second inject() would replace it
    // with another new instance.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(LoginContract.View view) {
      // A null value is rejected here instead of at build().
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public LoginComponent build() {
      // Both view() and appComponent() must have been called. If either was skipped, build()
      // throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerLoginComponent(appComponent, view);
    }

  }
}
