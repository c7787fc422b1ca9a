/*
 * Activity-scoped Dagger component that injects GestureSetActivity, combining GestureSetModule's
 * bindings with the objects AppComponent exposes.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.GestureSetModule;
import com.lanvotor.aheadoanew.mvp.contract.GestureSetContract;
import com.lanvotor.aheadoanew.mvp.ui.mine.gesture.GestureSetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = GestureSetModule.class)
public interface GestureSetComponent {
  void inject (GestureSetActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    GestureSetComponent build();

    /**
     * Binds the supplied GestureSetContract.View as an instance; both it and appComponent must be
     * set before build() succeeds.
     */
    @BindsInstance
    Builder view(GestureSetContract.View view);
  }
}
