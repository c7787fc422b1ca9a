/*
 * A generic list adapter that hands row binding to a caller-supplied callback instead of a
 * subclass. The constructors pass layout and data straight to BaseQuickAdapter, and convert
 * forwards each row's holder and item to OnCallBackData.
 */
package com.lanvotor.aheadoanew.mvp.ui.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AheadBaseTabAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public AheadBaseTabAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public AheadBaseTabAdapter(List<T> data) {
        super(data);
    }

    public AheadBaseTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    private OnCallBackData<T> onCallBackData;

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // With no callback set, rows are left exactly as the layout inflated them.
        if (onCallBackData != null) {
            onCallBackData.convertView(helper, item);
        }
    }

    public void setOnCallBackData(OnCallBackData<T> onCallBackData) {
        this.onCallBackData = onCallBackData;
    }

    public interface OnCallBackData<T> {
        void convertView(BaseViewHolder helper, T item);
    }
}
