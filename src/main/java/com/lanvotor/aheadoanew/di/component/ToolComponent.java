/*
 * Injects JobFragment, whose view type is ToolContract.View and whose model comes from ToolModule;
 * shared objects are read from AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ToolModule;
import com.lanvotor.aheadoanew.mvp.contract.ToolContract;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.JobFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ToolModule.class)
public interface ToolComponent {
  /**
   * Until this runs, JobFragment's injected fields stay null.
   */
  void inject (JobFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ToolComponent build();

    /**
     * Binds the supplied view directly, so no module needs a provider method for it.
     */
    @BindsInstance
    Builder view(ToolContract.View view);
  }
}
