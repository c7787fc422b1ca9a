/*
 * Builds CustomDatePicker dialogs that write a chosen date back into a TextView. Each static
 * factory may first seed the field with a default, then creates the picker with a Callback whose
 * onTimeSelected formats the timestamp through DateFormatUtils into that field. It then sets the
 * cancel, precision, looping and animation flags and returns the picker unshown. The first two
 * factories span a fixed start date to the moment of the call, the rest use fixed string bounds.
 * OnTimeSelectListener lets the last factory hand the raw timestamp to the caller.
 */
package com.lanvotor.aheadoanew.app.widget.datepicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class InitDatePicker {


    /**
     * 日期选择器，可选范围为1930-05-01至今
     * @param context
     * @param et_birth
     * @return
     */
    public static CustomDatePicker initDatePicker(Context context, final TextView et_birth){
        long beginTimestamp = DateFormatUtils.str2Long("1930-05-01", false);
        // The upper bound is read once, here, so a picker kept alive past midnight still ends at
        // its creation time.
        long endTimestamp = System.currentTimeMillis();
        // Only an empty field is seeded with today's date, so reopening the picker for a filled
        // field keeps the earlier choice.
        if(TextUtils.isEmpty(et_birth.getText().toString())){
            et_birth.setText(DateFormatUtils.long2Str(endTimestamp, false));
        }
        // The callback captures the final et_birth, so each selection replaces the field text with
        // the same date-only format used for seeding; dismissal does nothing.
        CustomDatePicker customDatePickerChuguo = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                et_birth.setText(DateFormatUtils.long2Str(timestamp, false));
            }

            @Override
            public void onDialogDismiss() {

            }
        }, beginTimestamp, endTimestamp);

        // Set after construction and before returning; with cancelable false the dialog closes
        // only through its own controls.
        customDatePickerChuguo.setCancelable(false);
        customDatePickerChuguo.setCanShowPreciseTime(false);
        customDatePickerChuguo.setScrollLoop(false);
        customDatePickerChuguo.setCanShowAnim(false);
        return customDatePickerChuguo;
    }

    /**
     * 获取日期选择器
     * @param context
     *          上下文参数
     * @param tvSelectedTime
     *          控件
     * @return
     *          日期选择器
     */
    public static CustomDatePicker initTimerPicker2(Context context, final TextView tvSelectedTime) {
        // 时间选择器
        long beginTimestamp = DateFormatUtils.str2Long("1950-01-01", false);
        // Unlike initDatePicker, the field is not seeded here; its text changes only when a date
        // is selected.
        long endTimestamp = System.currentTimeMillis();
        CustomDatePicker customDatePickerA = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, false));
            }

            @Override
            public void onDialogDismiss() {

            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        customDatePickerA.setCancelable(false);
        // 不显示时和分
        customDatePickerA.setCanShowPreciseTime(false);
        // 不允许循环滚动
        customDatePickerA.setScrollLoop(false);
        // 不允许滚动动画
        customDatePickerA.setCanShowAnim(false);
        return customDatePickerA;
    }

    /**
     * setDefaultTime chooses today (true) or tomorrow (false) as the seed. isShowPreciseTime
     * chooses date-time or date-only text for both the seed and later selections. timeCanSelected
     * goes to setCanShowHour.
     */
    public static CustomDatePicker initTimerPicker(Context context, final TextView tvSelectedTime, boolean setDefaultTime, final boolean isShowPreciseTime, boolean timeCanSelected, boolean maskMinute) {
        if (setDefaultTime) {
            String format = "";
            if (isShowPreciseTime) {
                format = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
            } else {
                format = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
            }
            if (maskMinute) {
                // With precise time, the last two characters are swapped for "00"; a value like
                // "2024-03-05 14:37" gives "2024-03-05 14:00". The field is only written when
                // maskMinute is true, so otherwise its current text stays.
                tvSelectedTime.setText(isShowPreciseTime ? format.substring(0, format.length() - 2) + "00" : format);
            }
        } else {
            // Only this branch uses SimpleDateFormat directly, with patterns chosen to match the
            // precision flag; it uses the default locale and time zone.
            SimpleDateFormat sdf = null;
            if (isShowPreciseTime) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            } else {
                sdf = new SimpleDateFormat("yyyy-MM-dd");
            }
            Calendar calendar = Calendar.getInstance();
            // Adding one DAY_OF_MONTH rolls over month and year, so on 31 December the seed
            // becomes 1 January of the next year.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String nextDay=sdf.format(calendar.getTime());
            if (maskMinute) {
                // Same two-character swap, applied to tomorrow's date. With the "yyyy-MM-dd HH:mm"
                // pattern this zeroes the minutes; with "yyyy-MM-dd" the date is written as is.
                tvSelectedTime.setText(isShowPreciseTime ? nextDay.substring(0, nextDay.length() - 2) + "00" : nextDay);
            }
        }
        // Bounds here are fixed strings, not timestamps, so the range does not depend on the
        // current time.
        CustomDatePicker customDatePickerA = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (isShowPreciseTime) {
                    tvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
                } else {
                    tvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, false));
                }
            }

            @Override
            public void onDialogDismiss() {

            }
        }, "2000-1-1 00:00", "2099-12-1 00:00");
        // 允许点击屏幕或物理返回键关闭
        customDatePickerA.setCancelable(true);
        // 不显示时和分
        customDatePickerA.setCanShowPreciseTime(false);
        // Called after setCanShowPreciseTime(false), so whether the hour column is offered rests
        // on timeCanSelected.
        customDatePickerA.setCanShowHour(timeCanSelected);
        // 不允许循环滚动
        customDatePickerA.setScrollLoop(false);
        // 允许滚动动画
        customDatePickerA.setCanShowAnim(true);
        return customDatePickerA;
    }

    /**
     * 日期选择控件
     * @param context
     * @param tvSelectedTime
     * @param ivDelete
     * @param setDefaultTime
     * @param isShowPreciseTime
     * @param maskMinute
     * @return
     */
    public static CustomDatePicker initTimerPicker(Context context, final TextView tvSelectedTime,  final ImageView ivDelete, boolean setDefaultTime, final boolean isShowPreciseTime, boolean maskMinute) {
        // Same seeding as the six-argument overload with timeCanSelected, except the seed is
        // written without zeroing the minutes; maskMinute still decides whether it is written at
        // all.
        if (setDefaultTime) {
            String format = "";
            if (isShowPreciseTime) {
                format = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
            } else {
                format = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
            }
            if (maskMinute) {
                tvSelectedTime.setText(format);
            }
        } else {
            SimpleDateFormat sdf = null;
            if (isShowPreciseTime) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            } else {
                sdf = new SimpleDateFormat("yyyy-MM-dd");
            }
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String nextDay=sdf.format(calendar.getTime());
            if (maskMinute) {
                tvSelectedTime.setText(nextDay);
            }
        }
        CustomDatePicker customDatePickerA = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // ivDelete is optional; when given, it becomes visible on the first selection and
                // stays visible, since nothing here hides it again.
                if(ivDelete!=null){
                    ivDelete.setVisibility(View.VISIBLE);
                }
                // The precision flag captured at creation decides the text format, so the field
                // matches the seed written above.
                if (isShowPreciseTime) {
                    tvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
                } else {
                    tvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, false));
                }
            }

            @Override
            public void onDialogDismiss() {

            }
        }, "2000-1-1 00:00", "2099-12-1 00:00");
        // 允许点击屏幕或物理返回键关闭
        customDatePickerA.setCancelable(true);
        // 是否显示时和分
        customDatePickerA.setCanShowPreciseTime(isShowPreciseTime);
        // 不允许循环滚动
        customDatePickerA.setScrollLoop(false);
        // 允许滚动动画
        customDatePickerA.setCanShowAnim(true);
        return customDatePickerA;
    }

    /**
     *
     * @param context
     * @param tvSelectedTime
     * @param timeCanSelected
     *          是否可选择天数
     * @param onTimeSelectListener
     * @return
     */
    public static CustomDatePicker initTimerPicker(final Context context, final TextView tvSelectedTime, boolean timeCanSelected, final OnTimeSelectListener onTimeSelectListener) {
        // No seeding: the field keeps its text until a selection arrives.
        CustomDatePicker customDatePickerA = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The listener runs before the field is updated, so a listener that reads the
                // TextView still sees the previous text.
                if(onTimeSelectListener!=null){
                    onTimeSelectListener.onTimeSelect(timestamp);
                }
                // Unlike the other factories, the text comes from longMonth rather than long2Str.
                tvSelectedTime.setText(DateFormatUtils.longMonth(timestamp));
            }

            @Override
            public void onDialogDismiss() {
                // Runs on each dismissal and replaces the field's right-hand drawable with
                // drop_down_selected.
                Drawable drawable = context.getResources().getDrawable(R.drawable.drop_down_selected);
                // setCompoundDrawables uses the bounds already set on the drawable, so without
                // this the icon would have zero size and not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSelectedTime.setCompoundDrawables(null, null, drawable, null);
            }
        }, "1900-1-1 00:00", "3099-12-1 00:00");
        // 允许点击屏幕或物理返回键关闭
        customDatePickerA.setCancelable(true);
        // This factory does not call setCanShowPreciseTime or setCanShowHour, so the picker's own
        // defaults apply to those columns.
        customDatePickerA.setCanShowDay(timeCanSelected);
        // 不允许循环滚动
        customDatePickerA.setScrollLoop(false);
        // 允许滚动动画
        customDatePickerA.setCanShowAnim(true);
        return customDatePickerA;
    }


    /**
     * Implemented by callers of the four-argument initTimerPicker to get the selected timestamp as
     * is, before it is turned into text.
     */
    public interface OnTimeSelectListener {

        void onTimeSelect(long timestamp);
    }
}
