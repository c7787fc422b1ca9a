/**
 * Stand-in for LoadingButton (library not served): a button that, once started, shows a loading text and
 * takes no clicks until it completes, then shows its text again.
 */
package com.flod.loadingbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class LoadingButton extends AppCompatButton {
    private CharSequence idleText;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        if (idleText == null) {
            idleText = getText();
            setText("\u2026");
            setEnabled(false);
        }
    }

    /** Ends loading; success or not, the button shows its text and takes clicks again. */
    public void complete(boolean isSuccess) {
        if (idleText != null) {
            setText(idleText);
            idleText = null;
            setEnabled(true);
        }
    }
}
