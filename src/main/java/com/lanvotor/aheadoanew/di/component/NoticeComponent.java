/*
 * Declares the fragment-scoped component that injects a NoticeFragment, using AppComponent
 * services and the bindings in NoticeModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.NoticeModule;
import com.lanvotor.aheadoanew.mvp.contract.NoticeContract;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.NoticeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = NoticeModule.class)
public interface NoticeComponent {
  void inject (NoticeFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    NoticeComponent build();

    /**
     * Makes the supplied NoticeContract.View available for injection; build() needs it and
     * appComponent.
     */
    @BindsInstance
    Builder view(NoticeContract.View view);
  }
}
