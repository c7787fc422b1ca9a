package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MVPArms' AppDelegate (library not served): reads the ConfigModules named in the
 * manifest, builds the GlobalConfigModule and the AppComponent, runs every AppLifecycles and
 * registers the framework's and the modules' activity lifecycle callbacks.
 */
public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private ActivityLifecycle mActivityLifecycle;
    private AppComponent mAppComponent;

    public AppDelegate(@NonNull Context context) {
        mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) module.applyOptions(application, builder);
        mAppComponent = new AppComponentImpl(application, builder.build());
        mActivityLifecycle = new ActivityLifecycle(mAppComponent, mFragmentLifecycles);
        // Only activity lifecycle callbacks are registered here; no ComponentCallbacks is
        // registered for low-memory or trim events, unlike MVPArms, whose delegate registers its
        // own to react to them.
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles)
            application.registerActivityLifecycleCallbacks(callbacks);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onCreate(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null) application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles)
            application.unregisterActivityLifecycleCallbacks(callbacks);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onTerminate(application);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
