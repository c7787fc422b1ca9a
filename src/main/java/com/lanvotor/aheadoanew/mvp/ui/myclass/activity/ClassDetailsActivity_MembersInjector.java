/*
 * Sets the presenter on a ClassDetailsActivity. create wraps a Provider of ClassDetailsPresenter,
 * and injectMembers calls get() on it for each activity, storing the result through
 * AheadBaseActivity_MembersInjector.injectMPresenter. Because it holds the provider rather than an
 * instance, the provider's scope decides whether activities share a presenter.
 */
package com.lanvotor.aheadoanew.mvp.ui.myclass.activity;

import com.lanvotor.aheadoanew.mvp.presenter.ClassDetailsPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassDetailsActivity_MembersInjector implements MembersInjector<ClassDetailsActivity> {
  private final Provider<ClassDetailsPresenter> mPresenterProvider;

  public ClassDetailsActivity_MembersInjector(Provider<ClassDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassDetailsActivity> create(
      Provider<ClassDetailsPresenter> mPresenterProvider) {
    return new ClassDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassDetailsActivity instance) {
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
