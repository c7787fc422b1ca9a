/*
 * Sets the presenter of an AheadBaseActivity from a Dagger Provider. injectMembers asks the
 * provider for one presenter and stores it through the static injectMPresenter, which can assign
 * it because mPresenter is public. create is a factory for the same injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AheadBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<AheadBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public AheadBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AheadBaseActivity<P>> create(Provider<P> mPresenterProvider) {
    return new AheadBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AheadBaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(AheadBaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
