/*
 * Activity-scoped Dagger component that injects ClockInActivity; its view type is
 * ClockInContract.View rather than a type named after the component.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ClockInActivityModule;
import com.lanvotor.aheadoanew.mvp.contract.ClockInContract;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ClockInActivityModule.class)
public interface ClockInActivityComponent {
  void inject (ClockInActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ClockInActivityComponent build();

    /**
     * Binds the caller's ClockInContract.View as an instance; build() requires both this and
     * appComponent to have been set.
     */
    @BindsInstance
    Builder view(ClockInContract.View view);
  }
}
