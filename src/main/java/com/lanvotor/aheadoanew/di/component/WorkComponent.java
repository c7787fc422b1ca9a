/*
 * Fragment-scoped Dagger component injecting WorkFragment with objects from AppComponent,
 * WorkModule's model binding and the WorkContract.View handed to the builder.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.WorkModule;
import com.lanvotor.aheadoanew.mvp.contract.WorkContract;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.WorkFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = WorkModule.class)
public interface WorkComponent {
  void inject (WorkFragment fragment);

  @Component.Builder
  interface Builder {
    /**
     * AppComponent is a component dependency, so only objects it exposes through provision methods
     * are visible here.
     */
    Builder appComponent(AppComponent appComponent);

    WorkComponent build();

    @BindsInstance
    Builder view(WorkContract.View view);
  }
}
