/**
 * Stand-in for SuperTextView (library not served): a settings row with a left icon (android:src), a left
 * text (android:text) and a right text set in code.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView rightText;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        // Only the platform src and text attributes are read here; the real SuperTextView takes
        // its icon and texts from its own custom attributes, which this stub ignores.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        Drawable icon = a.getDrawable(0);
        CharSequence text = a.getText(1);
        a.recycle();
        leftIcon = new ImageView(context);
        leftIcon.setImageDrawable(icon);
        leftIcon.setVisibility(icon == null ? GONE : VISIBLE);
        leftIcon.setPadding(0, 0, padding / 2, 0);
        addView(leftIcon);
        leftText = new TextView(context);
        leftText.setText(text);
        leftText.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        leftText.setTextSize(15);
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        rightText.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        rightText.setTextSize(14);
        addView(rightText);
    }

    public ImageView getLeftIconIV() {
        return leftIcon;
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public SuperTextView setLeftTextColor(int color) {
        leftText.setTextColor(color);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightText.setText(text);
        return this;
    }
}
