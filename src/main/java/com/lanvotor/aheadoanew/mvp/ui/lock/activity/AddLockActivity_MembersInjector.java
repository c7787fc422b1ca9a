/*
 * Supplies the activity's presenter at injection time. Each injectMembers call asks the provider
 * for an AddLockPresenter and hands it to the base activity's injector to set mPresenter. create
 * only wraps the given provider.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import com.lanvotor.aheadoanew.mvp.presenter.AddLockPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLockActivity_MembersInjector implements MembersInjector<AddLockActivity> {
  private final Provider<AddLockPresenter> mPresenterProvider;

  public AddLockActivity_MembersInjector(Provider<AddLockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddLockActivity> create(
      Provider<AddLockPresenter> mPresenterProvider) {
    return new AddLockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddLockActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
