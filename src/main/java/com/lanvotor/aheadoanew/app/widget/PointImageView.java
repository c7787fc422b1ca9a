package com.lanvotor.aheadoanew.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon of a function tile; the badge (point) with the unread count is bound onto it by the adapter.
 */
public class PointImageView extends AppCompatImageView {

    public PointImageView(Context context) {
        super(context);
    }

    public PointImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
