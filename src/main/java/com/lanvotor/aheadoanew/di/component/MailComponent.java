/*
 * Declares the fragment-scoped component that injects a MailFragment, combining AppComponent
 * services with the bindings in MailModule.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.MailModule;
import com.lanvotor.aheadoanew.mvp.contract.MailContract;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.MailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MailModule.class)
public interface MailComponent {
  void inject (MailFragment fragment);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    MailComponent build();

    /**
     * Binds the supplied MailContract.View instance into the graph; both it and appComponent must
     * be set before build().
     */
    @BindsInstance
    Builder view(MailContract.View view);
  }
}
