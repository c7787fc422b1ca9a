/*
 * Injects LockSetActivity's presenter: each injectMembers call takes one presenter from the
 * provider and hands it to the base activity's presenter injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import com.lanvotor.aheadoanew.mvp.presenter.LockOperationRecordPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockSetActivity_MembersInjector implements MembersInjector<LockSetActivity> {
  private final Provider<LockOperationRecordPresenter> mPresenterProvider;

  public LockSetActivity_MembersInjector(
      Provider<LockOperationRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LockSetActivity> create(
      Provider<LockOperationRecordPresenter> mPresenterProvider) {
    return new LockSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LockSetActivity instance) {
    // Calls get() once per injection, so whether instances are shared depends on the provider
    // behind it.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
