/*
 * Binds each clock-in entry into a row of item_clock_in_list, showing its title and its area
 * prefixed with "打卡区域：" (clock-in area). The constructor makes the adapter its own item-click
 * listener. onItemClick then relays each tap, as the entry's id and row position, to the
 * OnClickItem passed to setOnClickItem.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ClockInListAdapter extends BaseQuickAdapter<ClockInEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public ClockInListAdapter() {
        super(R.layout.item_clock_in_list);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInEntity item) {
        TextView tvTitle = helper.getView(R.id.item_tv_title);
        TextView tvArea = helper.getView(R.id.item_tv_position);
        tvTitle.setText(item.getTitle());
        tvArea.setText("打卡区域：" + item.getAreaName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, taps are dropped.
        if (null != onClickItem) {
            onClickItem.onItemClick(mData.get(position).getId(), position);
        }
    }

    public interface OnClickItem {
        void onItemClick(int id, int position);
    }

    private OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }
}
