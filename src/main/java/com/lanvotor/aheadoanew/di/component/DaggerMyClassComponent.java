/*
 * Builds the object graph behind a MyClassFragment. A MyClassModel is created from the app's
 * repository manager and then handed, together with the fixed view, to a new MyClassPresenter,
 * which finally lands in the fragment. The Builder must receive both the view and the AppComponent
 * before build, and inject may only follow build. Each call to inject repeats the whole chain, so
 * models and presenters are never shared between calls.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.MyClassContract;
import com.lanvotor.aheadoanew.mvp.model.MyClassModel;
import com.lanvotor.aheadoanew.mvp.model.MyClassModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.MyClassModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.MyClassPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.MyClassPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.MyClassPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.myclass.MyClassFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyClassComponent implements MyClassComponent {
  /**
   * This is fixed at build time and given to every presenter created here, whichever fragment
   * inject is called with.
   */
  private final MyClassContract.View view;

  /**
   * App-wide objects are fetched from this on every inject rather than once at build. A null
   * result at that time fails with a NullPointerException.
   */
  private final AppComponent appComponent;

  private DaggerMyClassComponent(AppComponent appComponentParam, MyClassContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static MyClassComponent.Builder builder() {
    return new Builder();
  }

  private MyClassPresenter getMyClassPresenter() {
    // The model is built inside this call. Two presenters from two inject calls therefore never
    // share a model.
    return injectMyClassPresenter(
        MyClassPresenter_Factory.newInstance(
            getMyClassModel(), view));
  }

  private MyClassModel getMyClassModel() {
    return injectMyClassModel(
        MyClassModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(MyClassFragment fragment) {
    injectMyClassFragment(fragment);
  }

  private MyClassModel injectMyClassModel(MyClassModel instance) {
    MyClassModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // The members are injected in this order after construction. Nothing set here is visible to
    // the model's constructor.
    MyClassModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyClassPresenter injectMyClassPresenter(MyClassPresenter instance) {
    // The presenter already holds the model and view from its constructor. These four fields come
    // only from the AppComponent.
    MyClassPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MyClassPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MyClassPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    MyClassPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyClassFragment injectMyClassFragment(MyClassFragment instance) {
    // The presenter is written through the AheadBaseFragment injector. Calling inject twice
    // overwrites the first presenter with a new one.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getMyClassPresenter());
    return instance;
  }

  private static final class Builder implements MyClassComponent.Builder {
    private MyClassContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(MyClassContract.View view) {
      // A null view fails here immediately with a NullPointerException rather than later in build.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public MyClassComponent build() {
      // build throws IllegalStateException if either setter was never called. Calling a setter
      // twice simply keeps the last value.
      Preconditions.checkBuilderRequirement(view, MyClassContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerMyClassComponent(appComponent, view);
    }

  }
}
