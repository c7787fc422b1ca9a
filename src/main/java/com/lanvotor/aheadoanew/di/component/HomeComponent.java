/*
 * Fragment-scoped Dagger component that injects HomeFragment, drawing on HomeModule's bindings and
 * on objects exposed by AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.HomeModule;
import com.lanvotor.aheadoanew.mvp.contract.HomeContract;
import com.lanvotor.aheadoanew.mvp.ui.home.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = HomeModule.class)
public interface HomeComponent {
  void inject (HomeFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    HomeComponent build();

    /**
     * Binds the caller's HomeContract.View as an instance; build() requires both this setter and
     * appComponent to be called.
     */
    @BindsInstance
    Builder view(HomeContract.View view);
  }
}
