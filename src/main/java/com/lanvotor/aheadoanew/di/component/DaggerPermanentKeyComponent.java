/*
 * Equips a PermanentKeyFragment with its presenter. It builds a PermanentKeyModel on the app's
 * repository manager, wraps it with the stored view in a PermanentKeyPresenter, and writes that
 * presenter into the fragment. The Builder collects the view and the AppComponent, and build
 * refuses to proceed unless both are present. After build, each inject call constructs the model
 * and presenter anew and fills their remaining fields from the AppComponent. The view captured at
 * build time is reused for every presenter the component ever creates.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.PermanentKeyContract;
import com.lanvotor.aheadoanew.mvp.model.PermanentKeyModel;
import com.lanvotor.aheadoanew.mvp.model.PermanentKeyModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.PermanentKeyModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.PermanentKeyPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.PermanentKeyPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.PermanentKeyPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.lock.fragment.PermanentKeyFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPermanentKeyComponent implements PermanentKeyComponent {
  /**
   * The view is shared by all presenters from this component and is never replaced after
   * construction.
   */
  private final PermanentKeyContract.View view;

  /**
   * The AppComponent is kept so that each inject can ask it again for the repository manager,
   * Gson, Application, error handler, image loader and app manager.
   */
  private final AppComponent appComponent;

  private DaggerPermanentKeyComponent(AppComponent appComponentParam, PermanentKeyContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static PermanentKeyComponent.Builder builder() {
    return new Builder();
  }

  private PermanentKeyPresenter getPermanentKeyPresenter() {
    // The presenter's constructor takes the model and the view. The other four dependencies are
    // added afterwards by injectPermanentKeyPresenter.
    return injectPermanentKeyPresenter(
        PermanentKeyPresenter_Factory.newInstance(
            getPermanentKeyModel(), view));
  }

  private PermanentKeyModel getPermanentKeyModel() {
    // repositoryManager is checked for null before the model is built. A null result throws a
    // NullPointerException carrying the message shown, and no model is created.
    return injectPermanentKeyModel(
        PermanentKeyModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(PermanentKeyFragment fragment) {
    injectPermanentKeyFragment(fragment);
  }

  private PermanentKeyModel injectPermanentKeyModel(PermanentKeyModel instance) {
    // These run after construction, so the model's constructor sees neither Gson nor Application.
    PermanentKeyModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    PermanentKeyModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PermanentKeyPresenter injectPermanentKeyPresenter(PermanentKeyPresenter instance) {
    // Each getter is checked for null before its field is set. A failure on a later line leaves
    // the earlier fields already set on an instance that is then discarded.
    PermanentKeyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PermanentKeyPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    PermanentKeyPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    PermanentKeyPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PermanentKeyFragment injectPermanentKeyFragment(PermanentKeyFragment instance) {
    // A new presenter replaces whatever the fragment held before on every call.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getPermanentKeyPresenter());
    return instance;
  }

  private static final class Builder implements PermanentKeyComponent.Builder {
    private PermanentKeyContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(PermanentKeyContract.View view) {
      // A null argument is rejected at once with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public PermanentKeyComponent build() {
      // Skipping either setter makes build throw IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, PermanentKeyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerPermanentKeyComponent(appComponent, view);
    }

  }
}
