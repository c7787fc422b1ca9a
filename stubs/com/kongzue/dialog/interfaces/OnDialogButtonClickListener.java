/** Stand-in for Kongzue DialogV3's OnDialogButtonClickListener (library not served). Returns true when the click is handled. */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
