/*
 * Activity-scoped Dagger component that injects AllVideoActivity, drawing on AllVideoModule's
 * bindings and the objects AppComponent exposes.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.AllVideoModule;
import com.lanvotor.aheadoanew.mvp.contract.AllVideoContract;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.AllVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AllVideoModule.class)
public interface AllVideoComponent {
  void inject (AllVideoActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    AllVideoComponent build();

    /**
     * Binds the given AllVideoContract.View as an instance; both this setter and appComponent must
     * be called before build().
     */
    @BindsInstance
    Builder view(AllVideoContract.View view);
  }
}
