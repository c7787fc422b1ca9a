/*
 * Injects the presenter into ShareKeyListActivity: injectMembers takes a SelectRoomPresenter from
 * the provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import com.lanvotor.aheadoanew.mvp.presenter.SelectRoomPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareKeyListActivity_MembersInjector implements MembersInjector<ShareKeyListActivity> {

  private final Provider<SelectRoomPresenter> mPresenterProvider;


  public ShareKeyListActivity_MembersInjector(Provider<SelectRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;

  }

  public static MembersInjector<ShareKeyListActivity> create(Provider<SelectRoomPresenter> mPresenterProvider) {
    return new ShareKeyListActivity_MembersInjector(mPresenterProvider);
  }


  @Override
  public void injectMembers(ShareKeyListActivity instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the
    // provider's scope.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
