/*
 * Dagger injector for ProjectDescActivity that holds a presenter provider. On each injection it
 * takes a presenter from that provider and passes it to the base-activity injector, which sets the
 * inherited presenter field.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.activity;

import com.lanvotor.aheadoanew.mvp.presenter.ProjectDescPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDescActivity_MembersInjector
    implements MembersInjector<ProjectDescActivity> {
  private final Provider<ProjectDescPresenter> mPresenterProvider;

  public ProjectDescActivity_MembersInjector(Provider<ProjectDescPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDescActivity> create(
      Provider<ProjectDescPresenter> mPresenterProvider) {
    return new ProjectDescActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDescActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
