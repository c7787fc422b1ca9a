/*
 * Supplies a ScanActivity with a ScanPresenter built over a new ScanModel and the view the Builder
 * received. The expected sequence is builder, view and appComponent, build, and then inject on the
 * activity. inject makes the model from the repository manager, sets its Gson and Application, and
 * passes it with the view to the presenter. It then fills the presenter's four app-wide fields and
 * writes the presenter into the activity. None of these objects outlive a single inject call
 * inside the component.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.ScanContract;
import com.lanvotor.aheadoanew.mvp.model.ScanModel;
import com.lanvotor.aheadoanew.mvp.model.ScanModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.ScanModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.ScanPresenter;
import com.lanvotor.aheadoanew.mvp.presenter.ScanPresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.ScanPresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.ScanActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerScanComponent implements ScanComponent {
  /**
   * This is fixed at build time and given to every ScanPresenter this component creates.
   */
  private final ScanContract.View view;

  /**
   * This is queried freshly per inject. Each returned object is null-checked just before use.
   */
  private final AppComponent appComponent;

  private DaggerScanComponent(AppComponent appComponentParam, ScanContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static ScanComponent.Builder builder() {
    return new Builder();
  }

  private ScanPresenter getScanPresenter() {
    // The model is created before the presenter because the factory needs it as an argument.
    return injectScanPresenter(
        ScanPresenter_Factory.newInstance(
            getScanModel(), view));
  }

  private ScanModel getScanModel() {
    return injectScanModel(
        ScanModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ScanActivity activity) {
    injectScanActivity(activity);
  }

  private ScanModel injectScanModel(ScanModel instance) {
    // This is injected after the ScanModel constructor has finished, so the constructor cannot see
    // it.
    ScanModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ScanModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ScanPresenter injectScanPresenter(ScanPresenter instance) {
    // A null from any getter throws a NullPointerException. The presenter is then dropped and the
    // activity is left untouched.
    ScanPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ScanPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ScanPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    ScanPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ScanActivity injectScanActivity(ScanActivity instance) {
    // The activity's presenter is replaced on every inject with a newly built one.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, getScanPresenter());
    return instance;
  }

  private static final class Builder implements ScanComponent.Builder {
    private ScanContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(ScanContract.View view) {
      // The view cannot be null. A NullPointerException is thrown here otherwise.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public ScanComponent build() {
      // build throws IllegalStateException if the view or the AppComponent was left unset.
      Preconditions.checkBuilderRequirement(view, ScanContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerScanComponent(appComponent, view);
    }

  }
}
