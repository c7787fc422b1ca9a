/*
 * Adds a show/hide toggle to a text field. The constructor puts a dimmed eye drawable at the right
 * end and starts with the password hidden. onTouchEvent flips the state when a release lands over
 * that drawable, and setPasswordVisible applies the text transformation, the icon alpha and the
 * cursor position together so they always match.
 */
package com.lanvotor.aheadoanew.app.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Password field that starts hidden and has an eye icon at its end; tapping the icon shows or hides
 * the password and keeps the cursor at the end.
 */
public class PasswordEditText extends AppCompatEditText {

    private final Drawable eyeIcon;
    private boolean visible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mutate gives this field its own drawable state, so changing its alpha does not dim the
        // same system icon where it is used elsewhere.
        eyeIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view).mutate();
        int size = (int) getTextSize();
        // setCompoundDrawables uses the bounds already on the drawable, so they must be set first;
        // the icon is a square as tall as the text, e.g. 42 px text gives a 42×42 icon.
        eyeIcon.setBounds(0, 0, size, size);
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], eyeIcon, d[3]);
        setPasswordVisible(false);
    }

    private void setPasswordVisible(boolean visible) {
        this.visible = visible;
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        eyeIcon.setAlpha(visible ? 255 : 110);
        if (getText() != null) {
            // After the transformation changes, the cursor is moved to the end of the text.
            setSelection(getText().length());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release counts. For example, width 600, right padding 20 and icon width 42 give
        // a toggle zone of x ≥ 538.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - eyeIcon.getBounds().width()) {
            setPasswordVisible(!visible);
            // Returning true consumes the release, so the text view's own handling of this touch
            // is skipped.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
