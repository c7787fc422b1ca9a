/*
 * Draws, in onDrawOver and so above every row, the header of the section that the first visible
 * row belongs to, then reports any change of that section. mDatas is read by adapter position, so
 * it must line up one to one with the list's rows, and setData must be called whenever the
 * adapter's data is replaced. Only a LinearLayoutManager is handled. The sort list calls
 * setCurrentTag before it scrolls, so the check here sees no change and makes no call back.
 */
package com.lanvotor.aheadoanew.app.widget.classify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keeps the header of the section at the top of the function list drawn over the list, pushed up
 * by the next section's header as it arrives. When scrolling brings another section to the top,
 * the CheckListener hears check(section, false). The current section tag is shared, so a section
 * chosen in the sort list is not reported back.
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Static, so one value is shared by every instance. It starts at "0", so the first section is
     * not reported on the first draw.
     */
    private static String currentTag = "0";

    private List<RightBean> mDatas;
    private CheckListener mCheckListener;
    /**
     * 36dp in pixels, for example 108 at density 3. It is used both as the header's height and as
     * the distance at which the next header starts pushing it.
     */
    private final int mTitleHeight;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemHeaderDecoration(Context context, List<RightBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (36 * density);
        mBackgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    public void setCheckListener(CheckListener checkListener) {
        mCheckListener = checkListener;
    }

    public ItemHeaderDecoration setData(List<RightBean> datas) {
        mDatas = datas;
        return this;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int pos = manager.findFirstVisibleItemPosition();
        // A row whose tag is null belongs to no section, so nothing is drawn over it.
        if (pos < 0 || pos >= mDatas.size() || mDatas.get(pos).getTag() == null) {
            return;
        }
        RightBean bean = mDatas.get(pos);
        String tag = bean.getTag();
        int top = 0;
        // Only the first title row after pos matters, hence the break. Its view is null when it is
        // not laid out. With a height of 108 and the next header's top at 40, top becomes -68, so
        // the drawn header's bottom meets the next header's top.
        for (int next = pos + 1; next < mDatas.size(); next++) {
            if (mDatas.get(next).isTitle()) {
                View nextHeader = manager.findViewByPosition(next);
                if (nextHeader != null && nextHeader.getTop() < mTitleHeight) {
                    top = Math.min(0, nextHeader.getTop() - mTitleHeight);
                }
                break;
            }
        }
        int left = parent.getPaddingLeft();
        c.drawRect(left, top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // fm.top is negative and fm.bottom positive, so this baseline puts the middle of the text
        // box at half the header height.
        float baseline = top + (mTitleHeight - fm.bottom - fm.top) / 2;
        c.drawText(bean.getTitleName() == null ? "" : bean.getTitleName(), left + mTitleHeight / 3f, baseline, mTextPaint);

        // The listener hears of a section only when the tag changes, and currentTag is updated
        // even with no listener set. The tag must be a decimal integer, or parseInt throws.
        if (!tag.equals(currentTag)) {
            currentTag = tag;
            if (mCheckListener != null) {
                mCheckListener.check(Integer.parseInt(tag), false);
            }
        }
    }
}
