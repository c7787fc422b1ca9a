/** Stand-in for Kongzue DialogV3's WaitDialog (library not served): a centred spinner with a message until dismissed. */
package com.kongzue.dialog.v3;

import android.content.Context;
import android.widget.ProgressBar;

import com.kongzue.dialog.util.DialogSettings;

public class WaitDialog extends TipDialog {

    private WaitDialog(Context context, String text) {
        super(context, text, new ProgressBar(context));
    }

    public static WaitDialog show(Context context, String text) {
        WaitDialog wait = new WaitDialog(context, text);
        showAsCurrent(wait);
        return wait;
    }

    public static void dismiss() {
        if (current != null) {
            current.doDismiss();
            current = null;
        }
    }

    @Override
    public WaitDialog setTheme(DialogSettings.THEME theme) {
        super.setTheme(theme);
        return this;
    }

    @Override
    public WaitDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }
}
