package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * Stand-in for MVPArms' IActivity (library not served). The framework calls setupActivityComponent
 * and registers EventBus (useEventBus) while the activity is created; the activity itself sets its
 * content view from initView and calls initData.
 */
public interface IActivity {
    @NonNull
    Cache<String, Object> provideCache();

    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Whether the framework watches this activity's fragments (FragmentLifecycleCallbacks). */
    boolean useFragment();
}
