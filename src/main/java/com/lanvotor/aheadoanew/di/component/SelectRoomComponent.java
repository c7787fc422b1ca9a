/*
 * Declares the activity-scoped component that injects a ShareKeyListActivity, using AppComponent
 * services and SelectRoomModule bindings with a SelectRoomContract.View.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.SelectRoomModule;
import com.lanvotor.aheadoanew.mvp.contract.SelectRoomContract;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.ShareKeyListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SelectRoomModule.class)
public interface SelectRoomComponent {
  void inject (ShareKeyListActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    SelectRoomComponent build();

    /**
     * Puts the supplied SelectRoomContract.View into the graph; build() needs it together with
     * appComponent.
     */
    @BindsInstance
    Builder view(SelectRoomContract.View view);
  }
}
