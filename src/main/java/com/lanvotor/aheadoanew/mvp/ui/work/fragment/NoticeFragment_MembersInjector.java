/*
 * Supplies a NoticeFragment with its presenter. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and stores it on the fragment through the
 * base-fragment injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import com.lanvotor.aheadoanew.mvp.presenter.NoticePresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> mPresenterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<NoticePresenter> mPresenterProvider) {
    return new NoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
