/*
 * Shows one day's attendance record from a DateEntity in a dialog 80% as wide as the display. The
 * constructor stores the entity. onCreate inflates the layout, sizes the window and then calls
 * initView, which fills every text view from the entity once; nothing updates the views after
 * that. The morning start and the afternoon end are each drawn the same way: a configured time, an
 * actual punch time if present, and a status word that may carry a bracketed suffix and a colour.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.DateEntity;

public class ClockInDialog extends Dialog {

    private Context mContext;

    private TextView mTvDate;
    private TextView mTvWeek;
    private TextView mTvAmOnDuty;
    private TextView mTvAmOnDutyTime;
    private TextView mTvAmOnDutyStatus;
    private TextView mTvPmOnDuty;
    private TextView mTvPmOnDutyTime;
    private TextView mTvPmOnDutyStatus;

    private DateEntity dateEntity;

    private OnPromptClickListener listener;

    public interface OnPromptClickListener {
        void onPromptConfirmClick(int mode, String itemId, String resolvePosition, boolean isCheckBox);
    }

    public ClockInDialog(Context context, DateEntity dateEntity) {
        super(context);
        this.mContext = context;
        this.dateEntity = dateEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_colck_in);

        // The width is scaled from the display; for example, a 1080-pixel-wide display gives a
        // window 864 pixels wide. The changed attributes take effect only when they are passed
        // back through setAttributes.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //获取对话框当前的参值
        params.width = (int) (d.getWidth() * 0.8);
        getWindow().setAttributes(params);

        initView();
    }

    private void initView() {
        mTvDate = findViewById(R.id.dialog_tv_date);
        mTvWeek = findViewById(R.id.dialog_tv_week);
        mTvAmOnDuty = findViewById(R.id.dialog_tv_am_on_duty);
        mTvAmOnDutyTime = findViewById(R.id.dialog_tv_am_on_duty_time);
        mTvAmOnDutyStatus = findViewById(R.id.dialog_tv_am_on_duty_status);
        mTvPmOnDuty = findViewById(R.id.dialog_tv_pm_on_duty);
        mTvPmOnDutyTime = findViewById(R.id.dialog_tv_pm_on_duty_time);
        mTvPmOnDutyStatus = findViewById(R.id.dialog_tv_pm_on_duty_status);

        // The date must have at least three dash-separated parts in year-month-day order, or
        // indexing split fails. A value shaped like YYYY-MM-DD is shown as YYYY年MM月DD日.
        String[] split = dateEntity.getDate().split("-");
        mTvDate.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");

        String week = "";
        // Week numbers run from 1 for Sunday to 7 for Saturday. Any other value leaves the week
        // text empty.
        switch (dateEntity.getWeek()) {
            case 1:
                week = "星期天";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
        }
        mTvWeek.setText(week);

        // Labels the configured schedule times, which come from the entity's AmOnDutyTime and
        // PmOffDutyTime fields rather than from the punch fields.
        mTvAmOnDuty.setText("上午上班：" + dateEntity.getAmOnDutyTime());
        mTvPmOnDuty.setText("下午下班：" + dateEntity.getPmOffDutyTime());

        // An actual punch time is shown only when it is non-empty and not the literal text "null".
        // Otherwise the view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(dateEntity.getAmOnDuty()) && !dateEntity.getAmOnDuty().equals("null")) {
            mTvAmOnDutyTime.setText(dateEntity.getAmOnDuty());
        }

        if (!TextUtils.isEmpty(dateEntity.getPmOffDuty()) && !dateEntity.getPmOffDuty().equals("null")) {
            mTvPmOnDutyTime.setText(dateEntity.getPmOffDuty());
        }


        // Maps the morning clicked-type code to a suffix. "1" gives （出差） and "2" gives （补卡）. "0",
        // null or any other string give no suffix, because index stays 0 or -1.
        String clickState = "";
        if (dateEntity.getAmOnClickedType() != null) {
            int index = -1;
            switch (dateEntity.getAmOnClickedType()) {
                case "0":
                    index = 0;
                    break;
                case "1":
                    index = 1;
                    break;
                case "2":
                    index = 2;
                    break;
            }
            if (index == 1) {
                clickState = "（出差）";
            } else if (index == 2) {
                clickState = "（补卡）";
            }
        }
        // Punch types 0 to 6 select the status word. Only 1 (green), 2 (red), 5 and 6 (yellow)
        // change the colour; 0, 3 and 4 keep the layout colour. A value outside 0 to 6 leaves the
        // status view untouched. For example, punch type 5 with clicked type "2" shows 迟到（补卡） in
        // yellow.
        if (dateEntity.getAmOnDutyPunchType() == 0) {
            mTvAmOnDutyStatus.setText("未打卡" + clickState);
        } else if (dateEntity.getAmOnDutyPunchType() == 1) {
            mTvAmOnDutyStatus.setText("正常" + clickState);
            mTvAmOnDutyStatus.setTextColor(Color.parseColor("#34C759"));
        } else if (dateEntity.getAmOnDutyPunchType() == 2) {
            mTvAmOnDutyStatus.setText("缺卡" + clickState);
            mTvAmOnDutyStatus.setTextColor(Color.parseColor("#FF3B30"));
        } else if (dateEntity.getAmOnDutyPunchType() == 3) {
            mTvAmOnDutyStatus.setText("请假" + clickState);
        } else if (dateEntity.getAmOnDutyPunchType() == 4) {
            mTvAmOnDutyStatus.setText("出差" + clickState);
        } else if (dateEntity.getAmOnDutyPunchType() == 5) {
            mTvAmOnDutyStatus.setText("迟到" + clickState);
            mTvAmOnDutyStatus.setTextColor(Color.parseColor("#FFCC00"));
        } else if (dateEntity.getAmOnDutyPunchType() == 6) {
            mTvAmOnDutyStatus.setText("早退" + clickState);
            mTvAmOnDutyStatus.setTextColor(Color.parseColor("#FFCC00"));
        }

        // Repeats the same mapping for the afternoon end, driven only by the PmOff fields, so its
        // suffix is chosen independently of the morning one.
        String clickState2 = "";
        if (dateEntity.getPmOffClickedType() != null) {
            int index = -1;
            switch (dateEntity.getPmOffClickedType()) {
                case "0":
                    index = 0;
                    break;
                case "1":
                    index = 1;
                    break;
                case "2":
                    index = 2;
                    break;
            }
            if (index == 1) {
                clickState2 = "（出差）";
            } else if (index == 2) {
                clickState2 = "（补卡）";
            }
        }
        if (dateEntity.getPmOffDutyPunchType() == 0) {
            mTvPmOnDutyStatus.setText("未打卡" + clickState2);
        } else if (dateEntity.getPmOffDutyPunchType() == 1) {
            mTvPmOnDutyStatus.setText("正常" + clickState2);
            mTvPmOnDutyStatus.setTextColor(Color.parseColor("#34C759"));
        } else if (dateEntity.getPmOffDutyPunchType() == 2) {
            mTvPmOnDutyStatus.setText("缺卡" + clickState2);
            mTvPmOnDutyStatus.setTextColor(Color.parseColor("#FF3B30"));
        } else if (dateEntity.getPmOffDutyPunchType() == 3) {
            mTvPmOnDutyStatus.setText("请假" + clickState2);
        } else if (dateEntity.getPmOffDutyPunchType() == 4) {
            mTvPmOnDutyStatus.setText("出差" + clickState2);
        } else if (dateEntity.getPmOffDutyPunchType() == 5) {
            mTvPmOnDutyStatus.setText("迟到" + clickState2);
            mTvPmOnDutyStatus.setTextColor(Color.parseColor("#FFCC00"));
        } else if (dateEntity.getPmOffDutyPunchType() == 6) {
            mTvPmOnDutyStatus.setText("早退" + clickState2);
            mTvPmOnDutyStatus.setTextColor(Color.parseColor("#FFCC00"));
        }

    }

    public void setOnPromptClickListener(OnPromptClickListener listener) {
        this.listener = listener;
    }

}
