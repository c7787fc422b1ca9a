/*
 * Activity-scoped Dagger component for UnLockActivity, linking AppComponent's shared objects with
 * the UnLockModule model binding and the view passed to the builder.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.UnLockModule;
import com.lanvotor.aheadoanew.mvp.contract.UnLockContract;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = UnLockModule.class)
public interface UnLockComponent {
  void inject (UnLockActivity activity);

  @Component.Builder
  interface Builder {
    /**
     * This is a required dependency, so the generated build() throws if it is missing.
     */
    Builder appComponent(AppComponent appComponent);

    UnLockComponent build();

    @BindsInstance
    Builder view(UnLockContract.View view);
  }
}
