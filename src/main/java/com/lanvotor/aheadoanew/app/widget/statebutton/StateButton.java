/*
 * Builds a rounded background in code from three GradientDrawables that share one corner radius
 * and are combined in a StateListDrawable. setNormalBackgroundColor recolours the normal and
 * pressed shapes together, so the pressed shade always follows the normal colour.
 */
package com.lanvotor.aheadoanew.app.widget.statebutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;

import com.lanvotor.aheadoanew.app.utils.ThemeUtil;

/**
 * Rounded button whose background follows its state: the normal colour (the theme colour unless
 * set), a darker shade while pressed and grey while disabled.
 */
public class StateButton extends AppCompatButton {

    private final GradientDrawable normal = new GradientDrawable();
    private final GradientDrawable pressed = new GradientDrawable();

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 5 dp in pixels; density 2 gives a 10 px radius.
        float radius = 5 * getResources().getDisplayMetrics().density;
        GradientDrawable disabled = new GradientDrawable();
        disabled.setColor(Color.LTGRAY);
        for (GradientDrawable d : new GradientDrawable[]{normal, pressed, disabled}) {
            d.setCornerRadius(radius);
        }
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable picks the first entry that matches. Disabled comes first so it wins
        // over pressed, and the empty state set is the catch-all, so it must stay last.
        background.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        background.addState(new int[]{android.R.attr.state_pressed}, pressed);
        background.addState(new int[]{}, normal);
        setBackground(background);
        setTextColor(Color.WHITE);
        setNormalBackgroundColor(ThemeUtil.getInstance().getColor(context));
    }

    public void setNormalBackgroundColor(@ColorInt int color) {
        normal.setColor(color);
        // Blends 20% black into the colour, scaling each RGB channel down by a fifth; for example,
        // 200 becomes 160.
        pressed.setColor(ColorUtils.blendARGB(color, Color.BLACK, 0.2f));
        // Redraws so the new colours show at once.
        invalidate();
    }
}
