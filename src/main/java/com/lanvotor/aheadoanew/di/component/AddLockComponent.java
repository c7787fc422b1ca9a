/*
 * Activity-scoped Dagger component that injects AddLockActivity, using objects shared through
 * AppComponent and bindings from AddLockModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.AddLockModule;
import com.lanvotor.aheadoanew.mvp.contract.AddLockContract;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.AddLockActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddLockModule.class)
public interface AddLockComponent {
  void inject (AddLockActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    AddLockComponent build();

    /**
     * The activity's contract view is bound as an instance, so build() fails unless both it and
     * appComponent were given.
     */
    @BindsInstance
    Builder view(AddLockContract.View view);
  }
}
