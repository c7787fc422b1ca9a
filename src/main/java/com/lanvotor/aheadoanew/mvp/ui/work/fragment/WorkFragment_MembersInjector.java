/*
 * Dagger members injector for WorkFragment: it holds a presenter provider and assigns the
 * presenter to the fragment through the base fragment's injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import com.lanvotor.aheadoanew.mvp.presenter.WorkPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkFragment_MembersInjector implements MembersInjector<WorkFragment> {
  private final Provider<WorkPresenter> mPresenterProvider;

  public WorkFragment_MembersInjector(Provider<WorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkFragment> create(Provider<WorkPresenter> mPresenterProvider) {
    return new WorkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkFragment instance) {
    // Each call takes the presenter from the provider and stores it in the fragment's mPresenter
    // field, which the base fragment declares.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
