/** Stand-in for Kongzue DialogV3's FullScreenDialog (library not served): holds the texts and handlers of its two buttons. */
package com.kongzue.dialog.v3;

import android.content.Context;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class FullScreenDialog extends BaseDialog {
    private String okText;
    private String cancelText;
    private OnDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;

    private FullScreenDialog(Context context) {
        super(context);
    }

    /**
     * Only keeps the text and listener; unlike DialogV3, no button is ever shown or calls it.
     */
    public FullScreenDialog setOkButton(String text, OnDialogButtonClickListener listener) {
        okText = text;
        okListener = listener;
        return this;
    }

    public FullScreenDialog setCancelButton(String text, OnDialogButtonClickListener listener) {
        cancelText = text;
        cancelListener = listener;
        return this;
    }
}
