/*
 * Declares the fragment-scoped component that injects a ProjectFragment, combining AppComponent
 * services with bindings from ProjectModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ProjectModule;
import com.lanvotor.aheadoanew.mvp.contract.ProjectContract;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.ProjectFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ProjectModule.class)
public interface ProjectComponent {
  void inject (ProjectFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ProjectComponent build();

    /**
     * Places the supplied ProjectContract.View in the graph so bindings can use it; build()
     * requires this and appComponent.
     */
    @BindsInstance
    Builder view(ProjectContract.View view);
  }
}
