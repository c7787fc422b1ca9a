/*
 * Declares the activity-scoped component that injects a ScanActivity, with AppComponent services
 * and the bindings in ScanModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ScanModule;
import com.lanvotor.aheadoanew.mvp.contract.ScanContract;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.ScanActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ScanModule.class)
public interface ScanComponent {
  void inject (ScanActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ScanComponent build();

    /**
     * Makes the supplied ScanContract.View injectable; build() needs both it and appComponent set.
     */
    @BindsInstance
    Builder view(ScanContract.View view);
  }
}
