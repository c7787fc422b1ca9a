/*
 * Declares the fragment-scoped component that injects a MyClassFragment, with shared services from
 * AppComponent and bindings from MyClassModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.MyClassModule;
import com.lanvotor.aheadoanew.mvp.contract.MyClassContract;
import com.lanvotor.aheadoanew.mvp.ui.myclass.MyClassFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MyClassModule.class)
public interface MyClassComponent {
  void inject (MyClassFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    MyClassComponent build();

    /**
     * Binds the given MyClassContract.View so provisions can receive it; appComponent and this
     * value must both be set before build().
     */
    @BindsInstance
    Builder view(MyClassContract.View view);
  }
}
