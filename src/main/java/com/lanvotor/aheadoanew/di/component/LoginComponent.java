/*
 * Declares the activity-scoped component that injects a LoginActivity, using AppComponent services
 * and the bindings in LoginModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.LoginModule;
import com.lanvotor.aheadoanew.mvp.contract.LoginContract;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = LoginModule.class)
public interface LoginComponent {
  void inject (LoginActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    LoginComponent build();

    /**
     * Makes the supplied LoginContract.View injectable; without it or appComponent, build() cannot
     * produce a component.
     */
    @BindsInstance
    Builder view(LoginContract.View view);
  }
}
