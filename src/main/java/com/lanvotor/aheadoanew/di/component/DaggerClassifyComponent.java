/*
 * Supplies a ClassifyFragment with a ready presenter. After the Builder has received a view and an
 * AppComponent, inject constructs a ClassifyModel around the app's repository manager and hands
 * it, with the view, to a new ClassifyPresenter. Shared services from the AppComponent are then
 * put into both objects, and the presenter is stored in the fragment's mPresenter field. Every
 * inject call builds a fresh model and presenter.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ClassifyContract;
import com.lanvotor.aheadoanew.mvp.model.ClassifyModel;
import com.lanvotor.aheadoanew.mvp.model.ClassifyModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ClassifyModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ClassifyPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ClassifyPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ClassifyPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.classify.ClassifyFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerClassifyComponent implements ClassifyComponent {
  /**
   * Held for the component's lifetime and passed to each presenter this component creates.
   */
  private final ClassifyContract.View view;

  private final AppComponent appComponent;

  private DaggerClassifyComponent(AppComponent appComponentParam, ClassifyContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ClassifyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model has to exist before the presenter can be constructed, and the
   * presenter's fields are filled only afterwards.
   */
  private ClassifyPresenter getClassifyPresenter() {
    return injectClassifyPresenter(
        ClassifyPresenter_Factory.newInstance(
            getClassifyModel(), view));
  }

  private ClassifyModel getClassifyModel() {
    return injectClassifyModel(
        ClassifyModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ClassifyFragment fragment) {
    injectClassifyFragment(fragment);
  }

  /**
   * Fills the model's Gson and Application fields from the AppComponent; a null from either getter
   * throws NullPointerException.
   */
  private ClassifyModel injectClassifyModel(ClassifyModel instance) {
    ClassifyModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClassifyModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four services go into the presenter after construction, so none of them is available inside
   * its constructor.
   */
  private ClassifyPresenter injectClassifyPresenter(ClassifyPresenter instance) {
    ClassifyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ClassifyPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ClassifyPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ClassifyPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Goes through the base fragment's injector, so the fragment type must keep that base class for
   * mPresenter to be set.
   */
  private ClassifyFragment injectClassifyFragment(ClassifyFragment instance) {
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getClassifyPresenter());
    return instance;
  }

  /**
   * Stores the view and AppComponent until build; passing null to either setter fails immediately.
   */
  private static final class Builder implements ClassifyComponent.Builder {
    private ClassifyContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ClassifyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ClassifyComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was never
      // supplied.
      Preconditions.checkBuilderRequirement(view, ClassifyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerClassifyComponent(appComponent, view);
    }

  }
}
