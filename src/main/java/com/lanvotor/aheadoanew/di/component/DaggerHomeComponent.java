/*
 * Gives a HomeFragment its presenter. Once the Builder has the home contract view and the
 * AppComponent, inject() constructs a HomeModel from the repository manager and sets its Gson and
 * Application. It then constructs a HomePresenter from that model and the view, and sets its error
 * handler, Application, image loader and app manager. The finished presenter is stored through the
 * base fragment's injector. Each inject() call repeats the whole chain, so two calls produce two
 * independent presenters.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.HomeContract;
import com.lanvotor.aheadoanew.mvp.model.HomeModel;
import com.lanvotor.aheadoanew.mvp.model.HomeModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.HomeModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.HomePresenter;
import com.lanvotor.aheadoanew.mvp.presenter.HomePresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.HomePresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.home.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  private final HomeContract.View view;

  /**
   * Kept only so dependencies can be pulled on demand. A null result from any of its methods
   * throws a NullPointerException with the message shown.
   */
  private final AppComponent appComponent;

  private DaggerHomeComponent(AppComponent appComponentParam, HomeContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The view here is the single one captured at build time, so every presenter made by this
   * component targets that same contract view.
   */
  private HomePresenter getHomePresenter() {
    return injectHomePresenter(
        HomePresenter_Factory.newInstance(
            getHomeModel(), view));
  }

  private HomeModel getHomeModel() {
    return injectHomeModel(
        HomeModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeModel injectHomeModel(HomeModel instance) {
    HomeModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    HomeModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The four framework services are set after construction, so they are not available inside the
   * presenter's constructor.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    HomePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Assigns through the base fragment's injector. Any presenter the fragment already held is
    // replaced by the one built here.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private HomeContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(HomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public HomeComponent build() {
      // If either requirement is unmet, build() throws an IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerHomeComponent(appComponent, view);
    }

  }
}
