/*
 * Dialog base that sets its content and turns off cancel-on-outside-touch during construction; the
 * view-based constructor also makes the window 80% of the display width.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutResID) {
        super(context, theme);
        setContentView(layoutResID);
        res =layoutResID;
        setCanceledOnTouchOutside(false);
    }

    public BaseDialog(Context context, int theme, View view) {
        super(context, theme);
        setContentView(view);
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException.
        WindowManager m = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // For example, a 1080 px wide display gives (int)(1080 * 0.8) = 864 px.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(false);
    }

    private int res;


}
