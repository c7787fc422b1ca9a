/*
 * Supplies the fragment's presenter: injectMembers takes a PermanentKeyPresenter from the provider
 * and stores it on the instance through AheadBaseFragment_MembersInjector, and the component's
 * inject in setupFragmentComponent triggers this.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.fragment;

import com.lanvotor.aheadoanew.mvp.presenter.PermanentKeyPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermanentKeyFragment_MembersInjector implements MembersInjector<PermanentKeyFragment> {
  private final Provider<PermanentKeyPresenter> mPresenterProvider;

  public PermanentKeyFragment_MembersInjector(Provider<PermanentKeyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PermanentKeyFragment> create(
      Provider<PermanentKeyPresenter> mPresenterProvider) {
    return new PermanentKeyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PermanentKeyFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether presenters are
    // shared.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
