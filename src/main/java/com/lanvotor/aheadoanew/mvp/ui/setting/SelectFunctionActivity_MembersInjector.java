/*
 * Dagger member injector for SelectFunctionActivity. It holds a provider for the presenter, and
 * each injectMembers call takes a presenter from it and passes it to the base activity's injector
 * to set as mPresenter.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting;

import com.lanvotor.aheadoanew.mvp.presenter.SelectFunctionPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFunctionActivity_MembersInjector implements MembersInjector<SelectFunctionActivity> {
  private final Provider<SelectFunctionPresenter> mPresenterProvider;

  public SelectFunctionActivity_MembersInjector(
      Provider<SelectFunctionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectFunctionActivity> create(
      Provider<SelectFunctionPresenter> mPresenterProvider) {
    return new SelectFunctionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectFunctionActivity instance) {
    // The provider is asked once per injection, so the instance received depends on the provider's
    // scope.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
