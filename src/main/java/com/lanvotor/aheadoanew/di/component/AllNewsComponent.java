/*
 * Activity-scoped Dagger component that injects AllNewsActivity, combining AllNewsModule's
 * bindings with objects shared through AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.AllNewsModule;
import com.lanvotor.aheadoanew.mvp.contract.AllNewsContract;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.AllNewsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AllNewsModule.class)
public interface AllNewsComponent {
  void inject (AllNewsActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    AllNewsComponent build();

    /**
     * The caller supplies the AllNewsContract.View instance here, and build() fails if it or
     * appComponent is missing.
     */
    @BindsInstance
    Builder view(AllNewsContract.View view);
  }
}
