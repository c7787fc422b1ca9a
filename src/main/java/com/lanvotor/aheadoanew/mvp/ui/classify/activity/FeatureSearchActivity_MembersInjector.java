/*
 * Gives a FeatureSearchActivity its presenter. create wraps a presenter provider, and each
 * injectMembers call takes one instance from it and passes it to the base activity's presenter
 * setter.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify.activity;

import com.lanvotor.aheadoanew.mvp.presenter.FeatureSearchPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureSearchActivity_MembersInjector
    implements MembersInjector<FeatureSearchActivity> {
  private final Provider<FeatureSearchPresenter> mPresenterProvider;

  public FeatureSearchActivity_MembersInjector(
      Provider<FeatureSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeatureSearchActivity> create(
      Provider<FeatureSearchPresenter> mPresenterProvider) {
    return new FeatureSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeatureSearchActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    AheadBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
