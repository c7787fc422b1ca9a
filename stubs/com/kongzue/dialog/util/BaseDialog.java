/**
 * Stand-in for Kongzue DialogV3's BaseDialog (library not served): shows a content view in an
 * android.app.Dialog, centred or at the bottom, and closes it.
 */
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog {
    public enum ALIGN {
        DEFAULT, BOTTOM
    }

    protected final Context context;
    protected Dialog dialog;
    protected boolean cancelable = true;

    protected BaseDialog(Context context) {
        this.context = context;
    }

    protected void showView(View content, ALIGN align) {
        // A plain Dialog in this stub, whereas DialogV3 shows its dialogs through a
        // DialogFragment.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (align == ALIGN.BOTTOM) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
