/*
 * Activity-scoped Dagger component that fills KeyManagementActivity's injected members from
 * KeyManagementModule's bindings and from objects shared through AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.KeyManagementModule;
import com.lanvotor.aheadoanew.mvp.contract.KeyManagementContract;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.KeyManagementActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = KeyManagementModule.class)
public interface KeyManagementComponent {
  void inject (KeyManagementActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    KeyManagementComponent build();

    /**
     * The KeyManagementContract.View passed here is bound as an instance, and build() fails if it
     * or appComponent is missing.
     */
    @BindsInstance
    Builder view(KeyManagementContract.View view);
  }
}
