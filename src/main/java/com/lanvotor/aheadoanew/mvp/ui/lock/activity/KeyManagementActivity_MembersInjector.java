/*
 * Supplies KeyManagementActivity with its presenter. When the Dagger component built in
 * setupActivityComponent injects the activity, injectMembers takes a presenter from the provider
 * and stores it as mPresenter through the base activity's injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import com.lanvotor.aheadoanew.mvp.presenter.KeyManagementPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class KeyManagementActivity_MembersInjector implements MembersInjector<KeyManagementActivity> {
  private final Provider<KeyManagementPresenter> mPresenterProvider;

  public KeyManagementActivity_MembersInjector(Provider<KeyManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KeyManagementActivity> create(
      Provider<KeyManagementPresenter> mPresenterProvider) {
    return new KeyManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KeyManagementActivity instance) {
    // Calls get() on each injection, so a recreated activity receives whatever presenter the
    // provider's scope returns at that time.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
