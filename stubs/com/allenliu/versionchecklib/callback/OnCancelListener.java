/** Stand-in for CheckVersionLib's OnCancelListener (library not served): the user turned the update down. */
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
