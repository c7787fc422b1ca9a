/*
 * Unlike the activity components, this one is fragment-scoped: it injects ClassifyFragment using
 * ClassifyModule and objects from AppComponent.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.ClassifyModule;
import com.lanvotor.aheadoanew.mvp.contract.ClassifyContract;
import com.lanvotor.aheadoanew.mvp.ui.classify.ClassifyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ClassifyModule.class)
public interface ClassifyComponent {
  void inject (ClassifyFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    ClassifyComponent build();

    /**
     * The ClassifyContract.View is bound as an instance, so build() fails unless both it and
     * appComponent were given.
     */
    @BindsInstance
    Builder view(ClassifyContract.View view);
  }
}
