/*
 * Supplies the fragment's presenter: injectMembers takes a fresh ClassifyPresenter from the
 * provider and stores it through the base fragment's injector, which fills mPresenter. create is
 * the factory for this injector.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify;

import com.lanvotor.aheadoanew.mvp.presenter.ClassifyPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  private final Provider<ClassifyPresenter> mPresenterProvider;

  public ClassifyFragment_MembersInjector(Provider<ClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyFragment> create(
      Provider<ClassifyPresenter> mPresenterProvider) {
    return new ClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    // The provider decides whether each call yields a new or shared presenter.
    AheadBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
