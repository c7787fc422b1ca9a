/*
 * Activity-scoped Dagger component that injects ChannelActivity, combining ChannelModule's
 * bindings with the objects AppComponent exposes.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ChannelModule;
import com.lanvotor.aheadoanew.mvp.contract.ChannelContract;
import com.lanvotor.aheadoanew.mvp.ui.channel.ChannelActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ChannelModule.class)
public interface ChannelComponent {
  void inject (ChannelActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ChannelComponent build();

    /**
     * The ChannelContract.View given here is bound as an instance, and build() fails if it or
     * appComponent is unset.
     */
    @BindsInstance
    Builder view(ChannelContract.View view);
  }
}
