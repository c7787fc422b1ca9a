/*
 * Activity-scoped Dagger component that injects BusinessCardActivity, despite the Budiness
 * spelling of its own name, using BudinessCardActivityModule and AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.BudinessCardActivityModule;
import com.lanvotor.aheadoanew.mvp.contract.BudinessCardActivityContract;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.BusinessCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = BudinessCardActivityModule.class)
public interface BudinessCardActivityComponent {
  void inject (BusinessCardActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    BudinessCardActivityComponent build();

    /**
     * Binds the caller's BudinessCardActivityContract.View as an instance; build() requires both
     * this and appComponent to have been supplied.
     */
    @BindsInstance
    Builder view(BudinessCardActivityContract.View view);
  }
}
