/*
 * Paints the window's status bar an opaque colour, darkened by blending in black at the given
 * alpha.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * 状态栏着色
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色
     *
     * @param color          状态栏颜色
     * @param statusBarAlpha 叠加在颜色上的黑色透明度 0 - 255，0 为原色
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // The translucent flag must be cleared and the bar-background flag set, or
        // setStatusBarColor has no visible effect.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    private static int calculateStatusColor(int color, int alpha) {
        // Each channel is scaled by 1 - alpha/255 and then rounded. For example, red 200 with
        // alpha 51 gives 200 × 0.8 + 0.5 = 160.5, which truncates to 160.
        float a = 1 - alpha / 255f;
        return Color.rgb((int) (Color.red(color) * a + 0.5), (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5));
    }
}
