/*
 * Activity-scoped Dagger component that fills AheadWebActivity's injected members from
 * AheadWebModule's bindings and from objects exposed by AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.AheadWebModule;
import com.lanvotor.aheadoanew.mvp.contract.AheadWebContract;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AheadWebModule.class)
public interface AheadWebComponent {
  void inject (AheadWebActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    AheadWebComponent build();

    /**
     * The view passed here becomes the AheadWebContract.View in the graph; build() requires both
     * it and appComponent.
     */
    @BindsInstance
    Builder view(AheadWebContract.View view);
  }
}
