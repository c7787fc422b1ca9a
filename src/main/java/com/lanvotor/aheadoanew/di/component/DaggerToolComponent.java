/*
 * Gives a JobFragment a new ToolPresenter, assembled from AppComponent services and the view
 * passed to the builder. The caller sets the view and appComponent, calls build(), and then calls
 * inject with the fragment. A ToolModel is made from the repository manager and gets Gson and the
 * application. It goes with the view into the presenter factory, the presenter is filled with
 * error handler, application, image loader and app manager, and the presenter is written into the
 * fragment's mPresenter field.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ToolContract;
import com.lanvotor.aheadoanew.mvp.model.ToolModel;
import com.lanvotor.aheadoanew.mvp.model.ToolModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ToolModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ToolPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ToolPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ToolPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.JobFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerToolComponent implements ToolComponent {
  private final ToolContract.View view;

  private final AppComponent appComponent;

  /**
   * Private; Builder.build() is the only caller, and it has verified both arguments first.
   */
  private DaggerToolComponent(AppComponent appComponentParam, ToolContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ToolComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates the model before the presenter because the factory requires it. Nothing is stored, so
   * each call returns a distinct presenter with its own model.
   */
  private ToolPresenter getToolPresenter() {
    return injectToolPresenter(
        ToolPresenter_Factory.newInstance(
            getToolModel(), view));
  }

  /**
   * checkNotNull turns a null repository manager, or any other null AppComponent service used
   * below, into an immediate NullPointerException.
   */
  private ToolModel getToolModel() {
    return injectToolModel(
        ToolModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(JobFragment fragment) {
    injectJobFragment(fragment);
  }

  private ToolModel injectToolModel(ToolModel instance) {
    ToolModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ToolModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ToolPresenter injectToolPresenter(ToolPresenter instance) {
    ToolPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ToolPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ToolPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ToolPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is set through the base fragment's injector, so it fills the mPresenter field
   * declared there.
   */
  private JobFragment injectJobFragment(JobFragment instance) {
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getToolPresenter());
    return instance;
  }

  private static final class Builder implements ToolComponent.Builder {
    private ToolContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ToolContract.View view) {
      // Rejects null at once; calling again replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ToolComponent build() {
      // Throws IllegalStateException if either setter was skipped, so no component is built with a
      // missing view or AppComponent.
      Preconditions.checkBuilderRequirement(view, ToolContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerToolComponent(appComponent, view);
    }

  }
}
