/*
 * Supplies GestureSetActivity's presenter. Each injectMembers call takes one instance from the
 * provider and passes it to the base activity's injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.mine.gesture;

import com.lanvotor.aheadoanew.mvp.presenter.GestureSetPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GestureSetActivity_MembersInjector implements MembersInjector<GestureSetActivity> {
  private final Provider<GestureSetPresenter> mPresenterProvider;

  public GestureSetActivity_MembersInjector(Provider<GestureSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GestureSetActivity> create(
      Provider<GestureSetPresenter> mPresenterProvider) {
    return new GestureSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GestureSetActivity instance) {
    // Every call asks the provider again, so injecting twice may hand over a different presenter
    // instance.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
