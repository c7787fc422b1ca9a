/**
 * Stand-in for Kongzue DialogV3's TipDialog (library not served): a small centred message with a mark for
 * its type, closing itself after a moment. It shares one slot with WaitDialog, so a new one replaces the last.
 */
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class TipDialog extends BaseDialog {
    public enum TYPE {
        SUCCESS, WARNING, ERROR
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    static TipDialog current;
    protected final LinearLayout box;
    protected final TextView message;

    protected TipDialog(Context context, String text, View mark) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        box.addView(mark);
        message = new TextView(context);
        message.setText(text);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding / 2, 0, 0);
        box.addView(message);
        setTheme(DialogSettings.THEME.LIGHT);
    }

    static void showAsCurrent(TipDialog tip) {
        if (current != null) {
            current.doDismiss();
        }
        current = tip;
        tip.showView(tip.box, ALIGN.DEFAULT);
    }

    public static TipDialog show(Context context, String text, TYPE type) {
        TextView mark = new TextView(context);
        mark.setGravity(Gravity.CENTER);
        mark.setTextSize(32);
        // The mark is a text character in a fixed colour, where DialogV3 draws an icon for each
        // type.
        mark.setText(type == TYPE.SUCCESS ? "\u2713" : type == TYPE.WARNING ? "!" : "\u2717");
        mark.setTextColor(type == TYPE.SUCCESS ? Color.rgb(0x2e, 0x9d, 0x4f) : type == TYPE.WARNING ? Color.rgb(0xe6, 0x8a, 0x00) : Color.rgb(0xd3, 0x2f, 0x2f));
        TipDialog tip = new TipDialog(context, text, mark);
        showAsCurrent(tip);
        dismiss(1500);
        return tip;
    }

    /** Closes the current tip or wait dialog after the given delay in milliseconds. */
    public static void dismiss(int millis) {
        TipDialog tip = current;
        HANDLER.postDelayed(() -> {
            if (tip != null) {
                tip.doDismiss();
            }
            if (current == tip) {
                current = null;
            }
        }, millis);
    }

    public TipDialog setTheme(DialogSettings.THEME theme) {
        boolean dark = theme == DialogSettings.THEME.DARK;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        background.setColor(dark ? Color.argb(0xdd, 0x20, 0x20, 0x20) : Color.WHITE);
        box.setBackground(background);
        message.setTextColor(dark ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
        return this;
    }

    public TipDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }
}
