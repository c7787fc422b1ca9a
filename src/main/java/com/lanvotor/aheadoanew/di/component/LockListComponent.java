/*
 * Activity-scoped Dagger component that injects LockListActivity, combining LockListModule's
 * bindings with the objects AppComponent exposes.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.LockListModule;
import com.lanvotor.aheadoanew.mvp.contract.LockListContract;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = LockListModule.class)
public interface LockListComponent {
  void inject (LockListActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    LockListComponent build();

    /**
     * Binds the given LockListContract.View as an instance; both this setter and appComponent must
     * be called before build().
     */
    @BindsInstance
    Builder view(LockListContract.View view);
  }
}
