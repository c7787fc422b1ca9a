package com.lanvotor.aheadoanew.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The work page's tab bar: Material's TabLayout, whose nested Tab this class inherits.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
