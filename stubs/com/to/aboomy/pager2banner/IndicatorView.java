/** Stand-in for pager2banner's IndicatorView (library not served): page dots in a normal and a selected colour. */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class IndicatorView extends View {
    private int indicatorColor = Color.GRAY;
    private int indicatorSelectorColor = Color.WHITE;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        indicatorSelectorColor = color;
        invalidate();
        return this;
    }
}
