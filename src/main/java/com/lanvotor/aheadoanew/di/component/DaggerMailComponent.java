/*
 * Equips a MailFragment with a presenter. The Builder needs the mail contract view and the
 * AppComponent before build() will succeed. inject() then constructs a MailModel from the
 * repository manager and sets its Gson and Application. It builds a MailPresenter from that model
 * and the view, sets its error handler, Application, image loader and app manager, and stores it
 * through the base fragment's injector. Each call creates a new model and presenter; nothing is
 * kept between injections.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.MailContract;
import com.lanvotor.aheadoanew.mvp.model.MailModel;
import com.lanvotor.aheadoanew.mvp.model.MailModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.MailModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.MailPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.MailPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.MailPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.MailFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMailComponent implements MailComponent {
  private final MailContract.View view;

  /**
   * Every shared service is obtained from here on demand. A null return throws a
   * NullPointerException with the message shown.
   */
  private final AppComponent appComponent;

  private DaggerMailComponent(AppComponent appComponentParam, MailContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static MailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model is built before the presenter factory is called, because the factory takes it
   * together with the stored view.
   */
  private MailPresenter getMailPresenter() {
    return injectMailPresenter(
        MailPresenter_Factory.newInstance(
            getMailModel(), view));
  }

  private MailModel getMailModel() {
    return injectMailModel(
        MailModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(MailFragment fragment) {
    injectMailFragment(fragment);
  }

  private MailModel injectMailModel(MailModel instance) {
    // Field injection follows construction, so Gson and the Application are not available inside
    // the model's constructor.
    MailModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MailModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MailPresenter injectMailPresenter(MailPresenter instance) {
    MailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MailPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    MailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MailFragment injectMailFragment(MailFragment instance) {
    // The presenter is passed to the fragment through the base fragment's injector. Injecting
    // again replaces it with another new presenter.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getMailPresenter());
    return instance;
  }

  private static final class Builder implements MailComponent.Builder {
    private MailContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(MailContract.View view) {
      // Null is rejected immediately. A later call overwrites the stored view.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public MailComponent build() {
      // If either setter was skipped, build() throws an IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, MailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerMailComponent(appComponent, view);
    }

  }
}
