/*
 * Dagger injector that fills the fragment's presenter field from a provider, handing the field
 * write itself to the base fragment's injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import com.lanvotor.aheadoanew.mvp.presenter.ProjectPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class ProjectFragment_MembersInjector implements MembersInjector<ProjectFragment> {
  private final Provider<ProjectPresenter> mPresenterProvider;

  public ProjectFragment_MembersInjector(Provider<ProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectFragment> create(
      Provider<ProjectPresenter> mPresenterProvider) {
    return new ProjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectFragment instance) {
    // The provider is asked for a presenter at each injection, not when this injector is built.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
