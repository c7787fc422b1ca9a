/*
 * Puts a presenter into a BusinessCardActivity. The Provider is kept from construction, and each
 * injectMembers call takes one presenter from it and passes it to
 * AheadBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.activity;

import com.lanvotor.aheadoanew.mvp.presenter.BudinessCardActivityPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCardActivity_MembersInjector implements MembersInjector<BusinessCardActivity> {
  private final Provider<BudinessCardActivityPresenter> mPresenterProvider;

  public BusinessCardActivity_MembersInjector(
      Provider<BudinessCardActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessCardActivity> create(
      Provider<BudinessCardActivityPresenter> mPresenterProvider) {
    return new BusinessCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessCardActivity instance) {
    // Provider.get runs on every injection. Whether that yields a new presenter or a shared one
    // depends on how the provider is scoped.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
