/*
 * Activity-scoped Dagger component that injects ClockRecordActivity, drawing on
 * ClockRecordModule's bindings and on objects shared through AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ClockRecordModule;
import com.lanvotor.aheadoanew.mvp.contract.ClockRecordContract;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ClockRecordModule.class)
public interface ClockRecordComponent {
  void inject (ClockRecordActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ClockRecordComponent build();

    /**
     * The ClockRecordContract.View is supplied as an instance, and build() fails unless both it
     * and appComponent were set.
     */
    @BindsInstance
    Builder view(ClockRecordContract.View view);
  }
}
