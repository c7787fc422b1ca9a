/*
 * Supplies TaskFragment's presenter. injectMembers takes a TaskPresenter from the stored provider
 * and passes it to the base-class injector, which sets mPresenter. This must happen before the
 * fragment makes any request.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import com.lanvotor.aheadoanew.mvp.presenter.TaskPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<TaskPresenter> mPresenterProvider) {
    return new TaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // Each call asks the provider again, so injecting twice may replace the presenter.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
