/*
 * Injects UnLockActivity's presenter: it holds a Provider of UnLockPresenter, and injectMembers
 * asks it for an instance and passes that to AheadBaseActivity_MembersInjector.injectMPresenter,
 * which sets the activity's mPresenter.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import com.lanvotor.aheadoanew.mvp.presenter.UnLockPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnLockActivity_MembersInjector implements MembersInjector<UnLockActivity> {
  private final Provider<UnLockPresenter> mPresenterProvider;

  public UnLockActivity_MembersInjector(Provider<UnLockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnLockActivity> create(
      Provider<UnLockPresenter> mPresenterProvider) {
    return new UnLockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnLockActivity instance) {
    // get() is called once per injection, and the provider decides whether that instance is new or
    // shared.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
