/** Stand-in for Kongzue DialogV3's BottomMenu (library not served): a bottom sheet of text rows, or of a layout the caller binds. */
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

public class BottomMenu extends BaseDialog {
    private List<String> menuList;
    private OnMenuItemClickListener onMenuItemClickListener;
    private int customLayoutId;
    private OnBindView onBindView;

    private BottomMenu(Context context) {
        super(context);
    }

    public static BottomMenu build(Context context) {
        return new BottomMenu(context);
    }

    public static BottomMenu showAsStringList(Context context, List<String> menuList, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(context);
        menu.menuList = menuList;
        menu.onMenuItemClickListener = listener;
        return menu.show();
    }

    public BottomMenu setCustomView(int layoutResId, OnBindView onBindView) {
        customLayoutId = layoutResId;
        this.onBindView = onBindView;
        return this;
    }

    public BottomMenu setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BottomMenu show() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // The box is always white with dark grey rows here, whereas DialogV3 styles the menu by
        // its theme, so a DARK theme has no effect in this stub.
        box.setBackgroundColor(Color.WHITE);
        if (menuList != null) {
            for (int i = 0; i < menuList.size(); i++) {
                final int index = i;
                TextView row = row(menuList.get(i));
                row.setOnClickListener(v -> {
                    doDismiss();
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onClick(menuList.get(index), index);
                    }
                });
                box.addView(row);
            }
        }
        if (customLayoutId != 0) {
            View custom = LayoutInflater.from(context).inflate(customLayoutId, box, false);
            box.addView(custom);
            if (onBindView != null) {
                onBindView.onBind(this, custom);
            }
        }
        // The cancel row always shows the platform's cancel string here, whereas DialogV3 lets the
        // caller set this text through setCancelButtonText.
        TextView cancel = row(context.getString(android.R.string.cancel));
        cancel.setOnClickListener(v -> doDismiss());
        box.addView(cancel);
        showView(box, ALIGN.BOTTOM);
        return this;
    }

    private TextView row(String text) {
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    public interface OnBindView {
        void onBind(BottomMenu menu, View v);
    }
}
