/*
 * Lets a flag block user swiping. With canTouch false, both touch hooks return false without
 * passing the event to ViewPager, while setCurrentItem still changes pages.
 */
package com.lanvotor.aheadoanew.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages still change through setCurrentItem.
 */
public class TouchHandleViewPager extends ViewPager {

    private boolean canTouch = true;

    public TouchHandleViewPager(Context context) {
        super(context);
    }

    public TouchHandleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits, so with canTouch false the superclass never sees the event and never
        // starts a drag. Children keep receiving their touches.
        return canTouch && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With canTouch false the pager also consumes none of the touches that reach it directly.
        return canTouch && super.onTouchEvent(ev);
    }
}
