/** Stand-in for CheckVersionLib's RequestVersionListener (library not served): turns the version request's answer into UIData. */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    /** Returns the data to show, or null for no update. */
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
