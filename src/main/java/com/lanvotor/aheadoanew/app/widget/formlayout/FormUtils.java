package com.lanvotor.aheadoanew.app.widget.formlayout;

import android.content.Context;

/**
 * Size helpers for form layouts.
 */
public class FormUtils {

    /**
     * Converts dp to whole pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
