/*
 * Sets the presenter of an AheadBaseFragment from a Dagger Provider. injectMembers takes one
 * presenter from the provider and passes it to the static injectMPresenter, which assigns the
 * fragment's mPresenter field. create builds the same injector from a provider.
 */
package com.lanvotor.aheadoanew.mvp.ui.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AheadBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<AheadBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AheadBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AheadBaseFragment<P>> create(Provider<P> mPresenterProvider) {
    return new AheadBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AheadBaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(AheadBaseFragment<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
