/*
 * Dagger component that injects TaskFragment, combining AppComponent's app-wide objects with
 * TaskModule's model binding; fragment-scoped objects live as long as this component instance.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.TaskModule;
import com.lanvotor.aheadoanew.mvp.contract.TaskContract;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.TaskFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TaskModule.class)
public interface TaskComponent {
  void inject (TaskFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    TaskComponent build();

    /**
     * Supplies the TaskContract.View instance itself; both builder setters must be called before
     * build().
     */
    @BindsInstance
    Builder view(TaskContract.View view);
  }
}
