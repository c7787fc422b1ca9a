/*
 * Builds its children in code: one pill TextView per entry of ITEMS, stacked above a 52 dp round
 * "+" button. The expanded flag is the only state. startAnimation flips it, animates every item
 * and the button, then calls onExpand or onCollapse. Item taps pass their own label to
 * onItemClick. Items start GONE, so the view grows as soon as they appear and shrinks only when
 * the fold animation finishes.
 */
package com.lanvotor.aheadoanew.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvotor.aheadoanew.app.utils.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Round "+" button that unfolds a column of labelled menu items above itself. A tap on the button,
 * or startAnimation(), unfolds or folds the menu with a fade and slide; a tap on an item reports
 * its label. The items are "发布" and "一键已阅", the labels the notice page matches.
 */
public class ExpandAnimationView extends LinearLayout {

    /**
     * Items are added before the button in this order, so they stack top to bottom as listed.
     */
    private static final String[] ITEMS = {"发布", "一键已阅"};
    /**
     * Milliseconds for every fade, slide and rotation.
     */
    private static final long DURATION = 200;

    public interface OnExpandViewClickListener {
        void onExpand();

        void onCollapse();

        void onItemClick(String text);
    }

    private final List<TextView> items = new ArrayList<>();
    private final TextView button;
    private OnExpandViewClickListener listener;
    /**
     * False at start, matching the items' initial GONE state.
     */
    private boolean expanded;

    public ExpandAnimationView(Context context) {
        this(context, null);
    }

    public ExpandAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        int gap = (int) (10 * density);
        for (String text : ITEMS) {
            TextView item = new TextView(context);
            item.setText(text);
            item.setTextColor(Color.WHITE);
            // Horizontal padding is twice the vertical, 20 dp by 10 dp, which reads as a pill with
            // the large corner radius.
            item.setPadding(gap * 2, gap, gap * 2, gap);
            item.setVisibility(GONE);
            // text is captured per loop pass, so each item reports its own label. A tap is dropped
            // while no listener is set.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(text);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = gap;
            addView(item, params);
            items.add(item);
        }
        button = new TextView(context);
        button.setText("+");
        button.setTextSize(26);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        // Touch taps go through startAnimation, so they toggle exactly like a call from code.
        button.setOnClickListener(v -> startAnimation());
        int size = (int) (52 * density);
        addView(button, new LayoutParams(size, size));
        // Runs after the items exist, since it also paints them.
        setBackGround();
    }

    public void setOnExpandViewClickListener(OnExpandViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Unfolds the menu when folded, folds it when unfolded.
     */
    public void startAnimation() {
        expanded = !expanded;
        // Half the button height in pixels, taken from the layout params set above, so it is valid
        // before layout. Items slide up from this offset when unfolding and back down to it when
        // folding.
        float shift = button.getLayoutParams().height / 2f;
        for (TextView item : items) {
            // A cancelled ViewPropertyAnimator does not run its end action. So a fold still
            // running when the menu reopens cannot set the item GONE after it has just been shown.
            item.animate().cancel();
            if (expanded) {
                item.setVisibility(VISIBLE);
                item.setAlpha(0f);
                item.setTranslationY(shift);
                item.animate().alpha(1f).translationY(0f).setDuration(DURATION).start();
            } else {
                item.animate().alpha(0f).translationY(shift).setDuration(DURATION)
                        .withEndAction(() -> item.setVisibility(GONE)).start();
            }
        }
        // 45 degrees turns the + into a ×, and 0 turns it back when folding.
        button.animate().rotation(expanded ? 45f : 0f).setDuration(DURATION).start();
        if (listener != null) {
            if (expanded) {
                listener.onExpand();
            } else {
                listener.onCollapse();
            }
        }
    }

    /**
     * Paints the button and the items in the current theme colour.
     */
    public void setBackGround() {
        // The colour is read at call time, so calling again after a theme change repaints with the
        // new colour.
        int color = ThemeUtil.getInstance().getColor(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        button.setBackground(circle);
        for (TextView item : items) {
            GradientDrawable pill = new GradientDrawable();
            // This radius exceeds half of any item's height, which gives fully round ends.
            pill.setCornerRadius(100f);
            pill.setColor(color);
            item.setBackground(pill);
        }
    }
}
