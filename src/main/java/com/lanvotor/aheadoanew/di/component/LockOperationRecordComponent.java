/*
 * Declares the activity-scoped component that injects a LockSetActivity, drawing shared services
 * from AppComponent and further bindings from LockOperationRecordModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.LockOperationRecordModule;
import com.lanvotor.aheadoanew.mvp.contract.LockOperationRecordContract;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockSetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = LockOperationRecordModule.class)
public interface LockOperationRecordComponent {
  void inject (LockSetActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    LockOperationRecordComponent build();

    /**
     * Puts the given view into the graph so bindings can depend on
     * LockOperationRecordContract.View; build() needs both this and appComponent set.
     */
    @BindsInstance
    Builder view(LockOperationRecordContract.View view);
  }
}
