package com.jess.arms.utils;

import android.util.Log;

/** Stand-in for MVPArms' LogUtils (library not served). */
public final class LogUtils {
    private static final String TAG = "ArmsLog";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        Log.d(TAG, message);
    }
}
