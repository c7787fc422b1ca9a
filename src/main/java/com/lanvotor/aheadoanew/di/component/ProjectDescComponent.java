/*
 * Declares the activity-scoped component that injects a ProjectDescActivity, using shared
 * AppComponent services and bindings in ProjectDescModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ProjectDescModule;
import com.lanvotor.aheadoanew.mvp.contract.ProjectDescContract;
import com.lanvotor.aheadoanew.mvp.ui.work.activity.ProjectDescActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ProjectDescModule.class)
public interface ProjectDescComponent {
  void inject (ProjectDescActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ProjectDescComponent build();

    /**
     * Binds the given ProjectDescContract.View into the graph; appComponent and this view must
     * both be set before build().
     */
    @BindsInstance
    Builder view(ProjectDescContract.View view);
  }
}
