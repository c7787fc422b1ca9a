/*
 * Supplies a HomeFragment with its presenter: injectMembers takes one HomePresenter from the
 * provider on each call and passes it to the AheadBaseFragment injector, which sets the presenter
 * field inherited from the base fragment.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.fragment;

import com.lanvotor.aheadoanew.mvp.presenter.HomePresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the presenter provider, so one instance can inject any number of fragments.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
