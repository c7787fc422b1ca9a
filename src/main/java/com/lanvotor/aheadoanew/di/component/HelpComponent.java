/*
 * Activity-scoped Dagger component that injects HelpActivity, using HelpModule's bindings and
 * objects shared through AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.HelpModule;
import com.lanvotor.aheadoanew.mvp.contract.HelpContract;
import com.lanvotor.aheadoanew.mvp.ui.mine.help.activity.HelpActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = HelpModule.class)
public interface HelpComponent {
  void inject (HelpActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    HelpComponent build();

    /**
     * The HelpContract.View is passed in as an instance, and build() fails unless both it and
     * appComponent were set.
     */
    @BindsInstance
    Builder view(HelpContract.View view);
  }
}
