/*
 * Supplies a JobFragment with its presenter: the Provider kept from construction is asked for a
 * ToolPresenter on each injectMembers call, and the result is stored through the shared
 * base-fragment injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import com.lanvotor.aheadoanew.mvp.presenter.ToolPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobFragment_MembersInjector implements MembersInjector<JobFragment> {
  private final Provider<ToolPresenter> mPresenterProvider;

  public JobFragment_MembersInjector(Provider<ToolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobFragment> create(
      Provider<ToolPresenter> mPresenterProvider) {
    return new JobFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(JobFragment instance) {
    // The provider is called once per injection, so injecting twice fetches twice.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
