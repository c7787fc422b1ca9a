/*
 * Activity-scoped Dagger component that fills AssignDoorLockActivity's injected members, using
 * AssignDoorLockModule's bindings and objects shared through AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.AssignDoorLockModule;
import com.lanvotor.aheadoanew.mvp.contract.AssignDoorLockContract;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.AssignDoorLockActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AssignDoorLockModule.class)
public interface AssignDoorLockComponent {
  void inject (AssignDoorLockActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    AssignDoorLockComponent build();

    /**
     * The AssignDoorLockContract.View is passed in as an instance, and build() fails unless both
     * it and appComponent were set.
     */
    @BindsInstance
    Builder view(AssignDoorLockContract.View view);
  }
}
