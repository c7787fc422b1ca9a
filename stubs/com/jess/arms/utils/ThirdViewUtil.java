package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MVPArms' ThirdViewUtil (library not served). Conversion to AutoLayout views is only
 * for apps using AutoLayout; this app adapts sizes with AutoSize, so no view is converted and null
 * lets the activity create the view as usual.
 */
public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
