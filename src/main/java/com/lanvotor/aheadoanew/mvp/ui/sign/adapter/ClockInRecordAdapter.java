/*
 * Binds one day's attendance record into each row of item_clock_in_record. A row shows the date, a
 * weekday name, the morning on-duty punch window with its status, and the afternoon off-duty punch
 * window with its status. The entity supplies numeric codes, and three switches in convert turn
 * them into Chinese labels and text colours. The date string is shown as given, while every
 * punch-window time goes through DateUtil.getFormatMonth. The constructor registers the adapter as
 * its own item-click listener.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ClockInRecordAdapter extends BaseQuickAdapter<ClockInRecordEntity.AttendancesBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public ClockInRecordAdapter() {
        super(R.layout.item_clock_in_record);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInRecordEntity.AttendancesBean item) {
        TextView tvDate = helper.getView(R.id.item_tv_date);
        TextView tvWeek = helper.getView(R.id.item_tv_week);
        TextView tvAmStartTime = helper.getView(R.id.item_tv_am_start_time);
        TextView tvAmEndTime = helper.getView(R.id.item_tv_am_end_time);
        TextView tvAmStatus = helper.getView(R.id.item_tv_am_status);
        TextView tvPmStartTime = helper.getView(R.id.item_tv_pm_start_time);
        TextView tvPmEndTime = helper.getView(R.id.item_tv_pm_end_time);
        TextView tvPmStatus = helper.getView(R.id.item_tv_pm_status);

        tvDate.setText(item.getDate());
        tvAmStartTime.setText(DateUtil.getFormatMonth(item.getAmOnDutyStart()));
        tvAmEndTime.setText(DateUtil.getFormatMonth(item.getAmOnDutyEnd()));

        // Punch type codes: 0 shows "---", 1 shows "已打卡" (punched), 2 shows "缺卡" (missing punch)
        // and 3 shows "请假" (on leave). Only code 2 is coloured red; codes 0, 1 and 3 are grey. A
        // code outside 0 to 3 leaves the label as the empty string.
        String AmStatusStr = "";
        switch (item.getAmOnDutyPunchType()) {
            case 0:
                tvAmStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack777));
                AmStatusStr = "---";
                break;
            case 1:
                tvAmStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack777));
                AmStatusStr = "已打卡";
                break;
            case 2:
                tvAmStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                AmStatusStr = "缺卡";
                break;
            case 3:
                tvAmStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack777));
                AmStatusStr = "请假";
                break;
        }
        tvAmStatus.setText(AmStatusStr);


        // The afternoon half reads the off-duty window and uses the same code table as the
        // morning, so for example a punch type of 2 shows "缺卡" in red.
        tvPmStartTime.setText(DateUtil.getFormatMonth(item.getPmOffDutyStart()));
        tvPmEndTime.setText(DateUtil.getFormatMonth(item.getPmOffDutyEnd()));
        String PmStatusStr = "";
        switch (item.getPmOffDutyPunchType()) {
            case 0:
                tvPmStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack777));
                PmStatusStr = "---";
                break;
            case 1:
                tvPmStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack777));
                PmStatusStr = "已打卡";
                break;
            case 2:
                tvPmStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                PmStatusStr = "缺卡";
                break;
            case 3:
                tvPmStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack777));
                PmStatusStr = "请假";
                break;
        }
        tvPmStatus.setText(PmStatusStr);


        // Weekday codes run from 1 for Sunday ("星期天") to 7 for Saturday ("星期六"), the
        // java.util.Calendar numbering. For example, 4 gives "星期三" (Wednesday). Any value outside
        // 1 to 7 shows an empty label.
        String weekStr = "";
        switch (item.getDayOfWeek()) {
            case 1:
                weekStr = "星期天";
                break;
            case 2:
                weekStr = "星期一";
                break;
            case 3:
                weekStr = "星期二";
                break;
            case 4:
                weekStr = "星期三";
                break;
            case 5:
                weekStr = "星期四";
                break;
            case 6:
                weekStr = "星期五";
                break;
            case 7:
                weekStr = "星期六";
                break;
        }
        tvWeek.setText(weekStr);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public interface OnClickItem {
        void onItemClick(int id, int position);
    }

    private OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }
}
