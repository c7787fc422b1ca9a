/*
 * Injects a ChannelActivity's presenter: create wraps a Provider, and injectMembers asks it for a
 * presenter and assigns it through the base activity's injector, which sets the mPresenter field.
 */
package com.lanvotor.aheadoanew.mvp.ui.channel;

import com.lanvotor.aheadoanew.mvp.presenter.ChannelPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelActivity_MembersInjector implements MembersInjector<ChannelActivity> {
  private final Provider<ChannelPresenter> mPresenterProvider;

  public ChannelActivity_MembersInjector(Provider<ChannelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelActivity> create(
      Provider<ChannelPresenter> mPresenterProvider) {
    return new ChannelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelActivity instance) {
    // get is called on every injection, so each activity instance requests its own value from the
    // provider.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
