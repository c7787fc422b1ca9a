/*
 * Supplies a MailFragment with its presenter: the Provider kept from construction is asked for a
 * MailPresenter on each injectMembers call, and the result is stored through the shared
 * base-fragment injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import com.lanvotor.aheadoanew.mvp.presenter.MailPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailFragment_MembersInjector implements MembersInjector<MailFragment> {
  private final Provider<MailPresenter> mPresenterProvider;

  public MailFragment_MembersInjector(Provider<MailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MailFragment> create(
      Provider<MailPresenter> mPresenterProvider) {
    return new MailFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(MailFragment instance) {
    // The provider is called once per injection, so injecting twice fetches twice.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
