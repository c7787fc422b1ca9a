/*
 * Shows a bottom sheet with a year wheel and a month wheel and reports the confirmed pair through
 * OnYearMonthListener. The constructor takes the clock-in task and an initial year and month,
 * where 0 means none. onCreateDialog derives the latest selectable month from the first entry of
 * the task's month calendar, limits the wheels to it and keeps the month range in step with the
 * chosen year. Confirming stores both values, calls the listener if one is set, then closes the
 * sheet.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomNumberPicker;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class YearMonthPickerDialogFragment extends BottomSheetDialogFragment {

    private NumberPicker yearPicker;
    private CustomNumberPicker monthPicker;
    private OnYearMonthListener listener;

    private ClockInTaskEntity mClockInTask;
    private int selectedYear;  // 选中的年份
    private int selectedMonth; // 选中的月份
    private SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Fallback upper bounds, used when the month calendar is null or empty; otherwise the
     * calendar's first date replaces them.
     */
    private int maxYear = 2050;
    private int maxMonth = 12;



    /**
     * The framework recreates the sheet with this constructor. It then has no task, so it closes.
     */
    public YearMonthPickerDialogFragment() {
    }

    public YearMonthPickerDialogFragment(ClockInTaskEntity clockInTask,int year,int month){

        this.mClockInTask = clockInTask;
        this.selectedYear = year;
        this.selectedMonth = month;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mClockInTask == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_year_month_picker,null);

        dialog.setContentView(view);

        // Any exception during setup, such as a date that does not match inputFormat, is printed
        // and the sheet is still returned with whatever was configured before the failure.
        try {
            // 初始化 NumberPicker
            yearPicker = (NumberPicker) view.findViewById(R.id.year_picker);
            monthPicker = (CustomNumberPicker) view.findViewById(R.id.month_picker);

            monthPicker.setMinimumHeight(40);
            // 以月历第一天的日期作为可选的最大年月
            if(mClockInTask.getMonthReport().getMonthCalendar() != null && mClockInTask.getMonthReport().getMonthCalendar().size() > 0){
                // The date is reformatted in the device's default time zone. Example: with a
                // +08:00 zone, "2024-03-01T00:00:00.000+0800" becomes "2024-03-01", giving maxYear
                // 2024 and maxMonth 3.
                Date date = inputFormat.parse(((ClockInTaskEntity.MonthReportBean.MonthCalendarBean) mClockInTask.getMonthReport().getMonthCalendar().get(0)).getDate());
                maxYear = Integer.parseInt(outputFormat.format(date).split("-")[0]);
                maxMonth = Integer.parseInt(outputFormat.format(date).split("-")[1]);

            }

            // 设置年份范围和默认年份
            yearPicker.setMinimumHeight(20);
            // Years run from 2023 to maxYear; with no initial year the newest year is shown.
            yearPicker.setMinValue(2023);
            yearPicker.setMaxValue(maxYear);
            if(selectedYear != 0){
                yearPicker.setValue(selectedYear);
            } else {
                yearPicker.setValue(maxYear);
            }

            yearPicker.setWrapSelectorWheel(false);
            yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

           yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
               @Override
               public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                   // Each year change resets the month to January and resizes its range: with
                   // maxYear 2024 and maxMonth 3, picking 2023 offers months 1 to 12, and going
                   // back to 2024 offers 1 to 3.
                   if(newVal < maxYear){
                       monthPicker.setMaxValue(12);
                       monthPicker.setValue(1);
                   }else if(newVal == maxYear){
                       monthPicker.setMaxValue(maxMonth);
                       monthPicker.setValue(1);
                   }
               }
           });


            // 设置月份范围
            monthPicker.setMinValue(1);
            // Set after the year value so the initial month range matches the initial year.
            monthPicker.setMaxValue(yearPicker.getValue() < maxYear ? 12 : maxMonth);


            // With no initial month the latest selectable month is preselected.
            if(selectedMonth != 0){
                monthPicker.setValue(selectedMonth);
            } else {
                monthPicker.setValue(maxMonth);
            }
            monthPicker.setWrapSelectorWheel(false); // 确保不会循环使用月份值
            monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            TextView tvOk = view.findViewById(R.id.tv_ok);

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The chosen values are kept in the fields before the listener runs; the
                    // listener is optional and the sheet closes either way.
                    selectedYear = yearPicker.getValue();
                    selectedMonth = monthPicker.getValue();
                    if (listener != null) {
                        listener.onYearMonthConfirmClick(selectedYear, selectedMonth);
                    }
                    dismiss();
                }
            });




        }catch (Exception e){
            e.printStackTrace();
        }






        return dialog;
    }

    /**
     * Walks NumberPicker's declared fields by reflection; the loop stops at whichever of the two
     * names it meets first, so only that one field is changed. A failure to set it is printed and
     * ignored.
     */
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorGrayF0));
                    pf.set(numberPicker, colorDrawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }else if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    pf.set(numberPicker, 0.1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Set this before the user confirms; with a null listener, confirming only closes the sheet.
     */
    public void setOnYearMonthListener(OnYearMonthListener listener) {
        this.listener = listener;
    }

    // 确认按钮点击事件的回调接口
    public interface OnYearMonthListener {
        /**
         * Receives the two wheel values, with the month counted from 1.
         */
        void onYearMonthConfirmClick(int year, int month);
    }


}
