package com.lanvotor.aheadoanew.app.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Bottom dialog with wheels for year, month, day, hour and minute, limited to the range between
 * the begin and end times. "确定" reports the chosen time to the callback; every close, with or
 * without a choice, calls onDialogDismiss. Columns that are not shown take their first value, so a
 * date-only pick is at 00:00 and a pick without minutes is on the hour.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);

        void onDialogDismiss();
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final int DAY = 2, HOUR = 3, MINUTE = 4;

    private final Callback mCallback;
    private final Calendar mBegin = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private final Dialog mDialog;
    private boolean mCanShowPreciseTime;
    private boolean mCanShowHour;
    private boolean mCanShowDay = true;
    private boolean mScrollLoop = true;

    /**
     * Begin and end are texts like "2000-1-1 00:00".
     */
    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        this(context, callback, DateFormatUtils.str2Long(beginDateStr, true), DateFormatUtils.str2Long(endDateStr, true));
    }

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mCallback = callback;
        mBegin.setTimeInMillis(beginTimestamp);
        mEnd.setTimeInMillis(endTimestamp);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = createButton(context, "取消", pad);
        TextView confirm = createButton(context, "确定", pad);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setPadding(pad, 0, pad, pad);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onValueChange(field, newVal));
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mPickers[i] = picker;
        }
        // Calendar counts months from 0.
        mPickers[1].setFormatter(value -> String.valueOf(value + 1));
        root.addView(wheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.setOnDismissListener(dialog -> mCallback.onDialogDismiss());
        cancel.setOnClickListener(v -> mDialog.dismiss());
        confirm.setOnClickListener(v -> {
            mCallback.onTimeSelected(mSelected.getTimeInMillis());
            mDialog.dismiss();
        });
        updateColumns();
    }

    private static TextView createButton(Context context, String text, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.parseColor("#1E87FF"));
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /**
     * Shows the dialog with the given time chosen, moved into the range if it lies outside.
     */
    public void show(long timestamp) {
        mSelected.setTimeInMillis(timestamp);
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        refresh();
        mDialog.show();
    }

    /**
     * Shows the dialog at the time a text like "2024-03-05" or "2024-03-05 14:00" gives, or at now
     * when the text is empty or does not parse.
     */
    public void show(String dateStr) {
        long timestamp = DateFormatUtils.str2Long(dateStr, dateStr.contains(":"));
        show(timestamp == 0 ? System.currentTimeMillis() : timestamp);
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Shows the hour and minute wheels.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
        updateColumns();
    }

    /**
     * Shows the hour wheel even when precise time is off.
     */
    public void setCanShowHour(boolean canShowHour) {
        mCanShowHour = canShowHour;
        updateColumns();
    }

    /**
     * False leaves only year and month.
     */
    public void setCanShowDay(boolean canShowDay) {
        mCanShowDay = canShowDay;
        updateColumns();
    }

    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
        for (NumberPicker picker : mPickers) {
            picker.setWrapSelectorWheel(canLoop);
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(canShowAnim ? android.R.style.Animation_InputMethod : android.R.style.Animation);
        }
    }

    private void updateColumns() {
        mPickers[DAY].setVisibility(mCanShowDay ? View.VISIBLE : View.GONE);
        mPickers[HOUR].setVisibility(mCanShowDay && (mCanShowPreciseTime || mCanShowHour) ? View.VISIBLE : View.GONE);
        mPickers[MINUTE].setVisibility(mCanShowDay && mCanShowPreciseTime ? View.VISIBLE : View.GONE);
    }

    private void onValueChange(int field, int value) {
        // Keeps the day inside the new month, so Jan 31 becomes Feb 28 instead of rolling on.
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    /**
     * Moves the chosen time into the range and gives each wheel the values the range allows for
     * the wheels before it, e.g. only the months from the begin month on in the begin year.
     */
    private void refresh() {
        if (mSelected.before(mBegin)) {
            mSelected.setTimeInMillis(mBegin.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean atBegin = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atBegin ? mBegin.get(field) : mSelected.getActualMinimum(field);
            int max = atEnd ? mEnd.get(field) : mSelected.getActualMaximum(field);
            int value = mPickers[i].getVisibility() == View.VISIBLE ? Math.max(min, Math.min(max, mSelected.get(field))) : min;
            mSelected.set(field, value);
            NumberPicker picker = mPickers[i];
            picker.setMinValue(0);
            picker.setMaxValue(max);
            picker.setMinValue(min);
            picker.setValue(value);
            picker.setWrapSelectorWheel(mScrollLoop);
            atBegin &= value == mBegin.get(field);
            atEnd &= value == mEnd.get(field);
        }
    }
}
