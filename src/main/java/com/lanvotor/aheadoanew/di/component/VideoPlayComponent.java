/*
 * Dagger component for VideoPlayActivity. The builder takes the app component and the
 * VideoPlayContract.View, and build() yields a component whose inject() fills the activity's
 * fields.
 */
package com.lanvotor.aheadoanew.di.component;

import com.lanvotor.aheadoanew.di.module.VideoPlayModule;
import com.lanvotor.aheadoanew.mvp.contract.VideoPlayContract;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.VideoPlayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped objects are held once per built component, so each new component gives the activity fresh
 * activity-scoped objects.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = VideoPlayModule.class)
public interface VideoPlayComponent {
  void inject (VideoPlayActivity activity);

  @Component.Builder
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    VideoPlayComponent build();

    @BindsInstance
    Builder view(VideoPlayContract.View view);
  }
}
