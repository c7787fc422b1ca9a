/*
 * Binds each attendance duty entry into a row of item_clock_in_attendance. Each row shows the duty
 * label with its time, the allowed punch window and a colour-coded punch status. The constructor
 * makes the adapter its own item-click listener, so row taps reach onItemClick. onItemClick
 * forwards the tapped entry's id and position to the OnClickItem given to setOnClickItem.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInAttendanceEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ClockInAttendanceAdapter extends BaseQuickAdapter<ClockInAttendanceEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public ClockInAttendanceAdapter() {
        super(R.layout.item_clock_in_attendance);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInAttendanceEntity item) {
        // Any exception while binding, such as a null status reaching the equals checks, is caught
        // and logged, and the row keeps whatever was set before it.
        try {

            TextView mTvWorkTime = helper.getView(R.id.tv_work_time);
            TextView mTvTimeFrame = helper.getView(R.id.tv_work_time_frame);
            TextView mTvStatus = helper.getView(R.id.tv_status);
            mTvWorkTime.setText(item.getDutyText() + "：" + DateUtil.getFormatMonth(item.getDutyTime()));
            mTvTimeFrame.setText("打卡时段：" + DateUtil.getFormatMonth(item.getDutyStart()) + "~" + DateUtil.getFormatMonth(item.getDutyEnd()));
            mTvStatus.setText(item.getClockStatus());
            // "缺卡" (missing punch) shows red, "已打卡" (punched) shows green, and every other status
            // text shows grey.
            if (item.getClockStatus().equals("缺卡")) {
                mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if (item.getClockStatus().equals("已打卡")) {
                mTvStatus.setTextColor(mContext.getResources().getColor(R.color.colorGreen08));
            } else {
                mTvStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack777));
            }
        } catch (Exception e) {
            Log.i(TAG, e.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, taps are ignored.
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
