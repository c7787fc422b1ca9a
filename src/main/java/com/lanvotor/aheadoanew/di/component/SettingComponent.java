/*
 * Dagger component for SettingActivity. It takes app-wide objects from AppComponent, binds
 * SettingContract.Model through SettingModule, and reuses activity-scoped objects within one
 * component instance.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.SettingModule;
import com.lanvotor.aheadoanew.mvp.contract.SettingContract;
import com.lanvotor.aheadoanew.mvp.ui.setting.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SettingModule.class)
public interface SettingComponent {
  void inject (SettingActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    SettingComponent build();

    /**
     * Puts the given view into the graph as it is; build() fails if this or appComponent was not
     * set.
     */
    @BindsInstance
    Builder view(SettingContract.View view);
  }
}
