/*
 * Dagger members injector for the lock list activity that holds a provider of the presenter and,
 * for each activity instance passed in, sets the presenter field through the base activity's
 * injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import com.lanvotor.aheadoanew.mvp.presenter.LockListPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockListActivity_MembersInjector implements MembersInjector<LockListActivity> {
  private final Provider<LockListPresenter> mPresenterProvider;

  public LockListActivity_MembersInjector(Provider<LockListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LockListActivity> create(
      Provider<LockListPresenter> mPresenterProvider) {
    return new LockListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LockListActivity instance) {
    // Calls the provider once per injection, so whether instances share a presenter depends on how
    // the component scopes it.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
