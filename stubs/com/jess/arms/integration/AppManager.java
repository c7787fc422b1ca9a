package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MVPArms' AppManager (library not served): keeps the open activities (filled by
 * ActivityLifecycle), the one in the foreground, and starts activities or shows messages on it.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) sAppManager = new AppManager();
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        this.mCurrentActivity = activity;
    }

    /** The activity in the foreground (resumed and not yet stopped), or null. */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The most recently created activity still open, or null. */
    @Nullable
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    /** Finishes every open activity. */
    public void killAll() {
        for (Activity activity : getActivityList()) activity.finish();
    }

    /** Starts from the top activity, or from the application in a new task when none is open. */
    public void startActivity(Intent intent) {
        Activity activity = getTopActivity();
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /** Shows the message in a Snackbar on the foreground activity, or as a Toast when none is shown. */
    public void showSnackbar(String message) {
        Activity activity = mCurrentActivity != null ? mCurrentActivity : getTopActivity();
        View content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null) {
            Toast.makeText(mApplication, message, Toast.LENGTH_SHORT).show();
        } else {
            Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
