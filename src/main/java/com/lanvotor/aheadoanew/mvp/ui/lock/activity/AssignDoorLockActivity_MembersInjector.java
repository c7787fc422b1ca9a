/*
 * Supplies AssignDoorLockActivity with its presenter. Each injectMembers call takes a value from
 * the provider and hands it to the base activity's injector, which sets mPresenter.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import com.lanvotor.aheadoanew.mvp.presenter.AssignDoorLockPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignDoorLockActivity_MembersInjector implements MembersInjector<AssignDoorLockActivity> {
  private final Provider<AssignDoorLockPresenter> mPresenterProvider;

  public AssignDoorLockActivity_MembersInjector(Provider<AssignDoorLockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssignDoorLockActivity> create(
      Provider<AssignDoorLockPresenter> mPresenterProvider) {
    return new AssignDoorLockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssignDoorLockActivity instance) {
    // Called from the component's inject, so the presenter is set before the activity's code uses
    // it.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
