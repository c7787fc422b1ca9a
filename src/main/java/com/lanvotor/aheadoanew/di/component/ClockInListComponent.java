/*
 * Activity-scoped Dagger component that injects ClockInListActivity, combining ClockInListModule's
 * bindings with objects shared through AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ClockInListModule;
import com.lanvotor.aheadoanew.mvp.contract.ClockInListContract;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ClockInListModule.class)
public interface ClockInListComponent {
  void inject (ClockInListActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ClockInListComponent build();

    /**
     * The ClockInListContract.View passed here is bound as an instance, and build() fails if it or
     * appComponent is missing.
     */
    @BindsInstance
    Builder view(ClockInListContract.View view);
  }
}
