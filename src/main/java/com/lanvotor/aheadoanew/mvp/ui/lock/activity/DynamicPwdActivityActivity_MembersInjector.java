/*
 * Supplies DynamicPwdActivityActivity with its presenter. The Dagger component built in
 * setupActivityComponent calls injectMembers, which takes a presenter from the provider and stores
 * it as mPresenter through the base activity's injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import com.lanvotor.aheadoanew.mvp.presenter.DynamicPwdPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DynamicPwdActivityActivity_MembersInjector implements MembersInjector<DynamicPwdActivityActivity> {
  private final Provider<DynamicPwdPresenter> mPresenterProvider;

  public DynamicPwdActivityActivity_MembersInjector(Provider<DynamicPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynamicPwdActivityActivity> create(
      Provider<DynamicPwdPresenter> mPresenterProvider) {
    return new DynamicPwdActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicPwdActivityActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider's
    // scope.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
