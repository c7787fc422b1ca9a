/** Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (library not served): a text line telling the load-more state. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    private int finishDuration = 500;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xf5, 0xf5, 0xf5));
        setTextColor(Color.rgb(0x66, 0x66, 0x66));
        setNoMoreData(false);
    }

    public ClassicsFooter setFinishDuration(int delay) {
        finishDuration = delay;
        return this;
    }

    @Override
    public int getFinishDuration() {
        return finishDuration;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // Only these two texts ever show, whereas the library's footer also changes its text and
        // icons as the pull, release, load and finish steps pass.
        setText(noMoreData ? "没有更多数据了" : "正在加载...");
    }

    @Override
    public View getView() {
        return this;
    }
}
