/*
 * Activity-scoped Dagger component that fills ClassDetailsActivity's injected members from
 * ClassDetailsModule's bindings and from objects shared through AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ClassDetailsModule;
import com.lanvotor.aheadoanew.mvp.contract.ClassDetailsContract;
import com.lanvotor.aheadoanew.mvp.ui.myclass.activity.ClassDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ClassDetailsModule.class)
public interface ClassDetailsComponent {
  void inject (ClassDetailsActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ClassDetailsComponent build();

    /**
     * Binds the supplied ClassDetailsContract.View as an instance; both it and appComponent must
     * be set before build() succeeds.
     */
    @BindsInstance
    Builder view(ClassDetailsContract.View view);
  }
}
