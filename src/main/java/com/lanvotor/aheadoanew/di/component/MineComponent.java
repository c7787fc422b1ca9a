/*
 * Declares the fragment-scoped component that injects a MineFragment, built from AppComponent
 * services and MineModule bindings.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.MineModule;
import com.lanvotor.aheadoanew.mvp.contract.MineContract;
import com.lanvotor.aheadoanew.mvp.ui.mine.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MineModule.class)
public interface MineComponent {
  void inject (MineFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    MineComponent build();

    /**
     * Puts the given MineContract.View into the graph; build() requires both this and appComponent
     * to be set.
     */
    @BindsInstance
    Builder view(MineContract.View view);
  }
}
