/*
 * Activity-scoped Dagger component that fills ClockInNewActivity's injected members, using
 * ClockInNewModule's bindings and the objects AppComponent exposes.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ClockInNewModule;
import com.lanvotor.aheadoanew.mvp.contract.ClockInNewContract;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInNewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ClockInNewModule.class)
public interface ClockInNewComponent {
  void inject (ClockInNewActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ClockInNewComponent build();

    /**
     * Binds the given ClockInNewContract.View as an instance; both this setter and appComponent
     * must be called before build().
     */
    @BindsInstance
    Builder view(ClockInNewContract.View view);
  }
}
