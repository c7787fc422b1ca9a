/*
 * Supplies a NoticeFragment with a NoticePresenter whose model and view are created or fixed by
 * this component. The required order is: set the view and the AppComponent on the Builder, call
 * build, then call inject with the fragment. Inside inject, the model is made from the repository
 * manager and given its Gson and Application. The presenter is then made from that model and the
 * view and given four app-wide helpers, and it is stored in the fragment. A new model and
 * presenter are built on every inject.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.mvp.contract.NoticeContract;
import com.lanvotor.aheadoanew.mvp.model.NoticeModel;
import com.lanvotor.aheadoanew.mvp.model.NoticeModel_Factory;
import com.lanvotor.aheadoanew.mvp.model.NoticeModel_MembersInjector;
import com.lanvotor.aheadoanew.mvp.presenter.NoticePresenter;
import com.lanvotor.aheadoanew.mvp.presenter.NoticePresenter_Factory;
import com.lanvotor.aheadoanew.mvp.presenter.NoticePresenter_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.NoticeFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerNoticeComponent implements NoticeComponent {
  /**
   * This is passed to every NoticePresenter built here. The fragment given to inject is not used
   * as the view.
   */
  private final NoticeContract.View view;

  /**
   * This is read lazily. Each app-level getter is called again per inject and must not return null
   * then.
   */
  private final AppComponent appComponent;

  private DaggerNoticeComponent(AppComponent appComponentParam, NoticeContract.View viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static NoticeComponent.Builder builder() {
    return new Builder();
  }

  private NoticePresenter getNoticePresenter() {
    // getNoticeModel is evaluated before the factory call, so the model exists before the
    // presenter is constructed.
    return injectNoticePresenter(
        NoticePresenter_Factory.newInstance(
            getNoticeModel(), view));
  }

  private NoticeModel getNoticeModel() {
    return injectNoticeModel(
        NoticeModel_Factory.newInstance(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(NoticeFragment fragment) {
    injectNoticeFragment(fragment);
  }

  private NoticeModel injectNoticeModel(NoticeModel instance) {
    // Field injection runs only after NoticeModel_Factory has constructed the instance.
    NoticeModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    NoticeModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NoticePresenter injectNoticePresenter(NoticePresenter instance) {
    NoticePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    NoticePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    NoticePresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is returned only after all four fields are set, so the fragment never receives
    // a partly filled presenter.
    NoticePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
    // Repeating inject on one fragment replaces its presenter with a freshly built one.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, getNoticePresenter());
    return instance;
  }

  private static final class Builder implements NoticeComponent.Builder {
    private NoticeContract.View view;

    private AppComponent appComponent;
    @Override
    public Builder view(NoticeContract.View view) {
      // A NullPointerException is thrown here for a null view.
      this.view = Preconditions.checkNotNull(view);
            return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
    }

    @Override
    public NoticeComponent build() {
      // A missing view or AppComponent makes build throw IllegalStateException. The view is
      // checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, NoticeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerNoticeComponent(appComponent, view);
    }

  }
}
