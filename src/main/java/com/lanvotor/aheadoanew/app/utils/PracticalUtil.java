/*
 * Two static helpers. The first is a click throttle that lets a tap through only when at least 500
 * ms have passed since the last tap it let through. The second checks whether an app is installed
 * by asking the package manager for that package's info.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

/**
 * 常用小工具：防重复点击、检查应用是否安装
 */
public class PracticalUtil {

    // 两次有效点击的最小间隔
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts at minus the delay so that the very first call always passes: 0 - (-500) = 500, which
     * is not below 500.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 返回 true 表示这次点击有效（距上次有效点击已过 500ms），false 表示点得太快，应忽略
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime does not jump when the wall clock changes. For example, taps at 1000 and
        // 1300 ms give 300 < 500, so the second returns false and lastClickTime stays 1000.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * 检查包名为 packageName 的应用是否已安装
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
