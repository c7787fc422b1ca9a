/*
 * Activity-scoped Dagger component that fills FeatureSearchActivity's injected members from
 * FeatureSearchModule's bindings and from objects shared through AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.FeatureSearchModule;
import com.lanvotor.aheadoanew.mvp.contract.FeatureSearchContract;
import com.lanvotor.aheadoanew.mvp.ui.classify.activity.FeatureSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = FeatureSearchModule.class)
public interface FeatureSearchComponent {
  void inject (FeatureSearchActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    FeatureSearchComponent build();

    /**
     * The FeatureSearchContract.View given here is bound as an instance, and build() fails if it
     * or appComponent is unset.
     */
    @BindsInstance
    Builder view(FeatureSearchContract.View view);
  }
}
