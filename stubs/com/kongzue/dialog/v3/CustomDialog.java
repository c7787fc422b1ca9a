/** Stand-in for Kongzue DialogV3's CustomDialog (library not served): shows a layout the caller binds, centred or at the bottom. */
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {
    private final int layoutResId;
    private final OnBindView onBindView;
    private ALIGN align = ALIGN.DEFAULT;
    private RelativeLayout.LayoutParams customLayoutParams;

    private CustomDialog(Context context, int layoutResId, OnBindView onBindView) {
        super(context);
        this.layoutResId = layoutResId;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(Context context, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(context, layoutResId, onBindView);
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CustomDialog setCustomLayoutParams(RelativeLayout.LayoutParams params) {
        customLayoutParams = params;
        return this;
    }

    public CustomDialog show() {
        RelativeLayout root = new RelativeLayout(context);
        View view = LayoutInflater.from(context).inflate(layoutResId, root, false);
        if (customLayoutParams != null) {
            view.setLayoutParams(customLayoutParams);
        }
        root.addView(view);
        if (onBindView != null) {
            onBindView.onBind(this, view);
        }
        showView(root, align);
        return this;
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }
}
