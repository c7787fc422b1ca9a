/*
 * Declares the fragment-scoped component that injects a PermanentKeyFragment, drawing shared
 * services from AppComponent and further bindings from PermanentKeyModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.PermanentKeyModule;
import com.lanvotor.aheadoanew.mvp.contract.PermanentKeyContract;
import com.lanvotor.aheadoanew.mvp.ui.lock.fragment.PermanentKeyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = PermanentKeyModule.class)
public interface PermanentKeyComponent {
  void inject (PermanentKeyFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    PermanentKeyComponent build();

    /**
     * Binds the given PermanentKeyContract.View instance into the graph; both it and appComponent
     * must be supplied before build().
     */
    @BindsInstance
    Builder view(PermanentKeyContract.View view);
  }
}
