/** Stand-in for SmartRefreshLayout 1.x's RefreshFooter (library not served): the view shown while loading more. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Shows whether more data can still be loaded. */
    void setNoMoreData(boolean noMoreData);

    /** Milliseconds the footer stays after loading finishes. */
    int getFinishDuration();
}
