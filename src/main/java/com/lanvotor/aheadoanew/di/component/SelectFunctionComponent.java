/*
 * Declares the activity-scoped component that injects a SelectFunctionActivity, drawing shared
 * services from AppComponent and further bindings from SelectFunctionModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.SelectFunctionModule;
import com.lanvotor.aheadoanew.mvp.contract.SelectFunctionContract;
import com.lanvotor.aheadoanew.mvp.ui.setting.SelectFunctionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SelectFunctionModule.class)
public interface SelectFunctionComponent {
  void inject (SelectFunctionActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    SelectFunctionComponent build();

    /**
     * Binds the given SelectFunctionContract.View into the graph so bindings can depend on it;
     * both this and appComponent are needed before build().
     */
    @BindsInstance
    Builder view(SelectFunctionContract.View view);
  }
}
