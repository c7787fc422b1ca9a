package com.lanvotor.aheadoanew.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh and load-more container; its header and footer come from the defaults
 * set in AppLifecyclesImpl, and Utils.setUiTheme recolours its header.
 */
public class CustomRefreshLayout extends SmartRefreshLayout {

    public CustomRefreshLayout(Context context) {
        super(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
