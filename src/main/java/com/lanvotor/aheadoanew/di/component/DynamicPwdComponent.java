/*
 * Activity-scoped Dagger component that injects the activity class named
 * DynamicPwdActivityActivity, using DynamicPwdModule's bindings and objects from AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.DynamicPwdModule;
import com.lanvotor.aheadoanew.mvp.contract.DynamicPwdContract;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.DynamicPwdActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = DynamicPwdModule.class)
public interface DynamicPwdComponent {
  void inject (DynamicPwdActivityActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    DynamicPwdComponent build();

    /**
     * Binds the caller's DynamicPwdContract.View as an instance; build() requires both this and
     * appComponent to have been supplied.
     */
    @BindsInstance
    Builder view(DynamicPwdContract.View view);
  }
}
