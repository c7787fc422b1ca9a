package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Stand-in for MVPArms' ActivityLifecycle (library not served): tracks activities in AppManager,
 * injects IActivity (setupActivityComponent), registers/unregisters EventBus, watches fragments
 * and emits ActivityEvents into each ActivityLifecycleable's subject.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppComponent mAppComponent;
    private final AppManager mAppManager;
    private final FragmentLifecycle mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppComponent appComponent, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppComponent = appComponent;
        this.mAppManager = appComponent.appManager();
        this.mFragmentLifecycle = new FragmentLifecycle(appComponent);
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Every created activity is added to the list, unlike MVPArms, which leaves out an
        // activity whose intent carries AppManager's extra for not adding it.
        mAppManager.addActivity(activity);
        boolean useFragment = true;
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) EventBusManager.register(activity);
            iActivity.setupActivityComponent(mAppComponent);
            useFragment = iActivity.useFragment();
        }
        if (useFragment && activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            manager.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles)
                manager.registerFragmentLifecycleCallbacks(callbacks, true);
        }
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mAppManager.setCurrentActivity(activity);
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) mAppManager.setCurrentActivity(null);
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mAppManager.removeActivity(activity);
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus())
            EventBusManager.unregister(activity);
        emit(activity, ActivityEvent.DESTROY);
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable)
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
    }
}
