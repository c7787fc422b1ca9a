/*
 * Collects a query filter, made of a type code and a start/end date range, and passes it to a
 * listener. onCreate makes the window full width and as tall as its content, binds the views in
 * initView, and only then builds the two date pickers. The tap handlers registered in initView
 * read the picker fields when they run, so they use the pickers created after initView. The
 * inquire button checks the range, reports the filter and closes the dialog.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.datepicker.CustomDatePicker;
import com.lanvotor.aheadoanew.app.widget.datepicker.InitDatePicker;
import com.blankj.utilcode.util.ToastUtils;

public class ConditionSelectDialog extends Dialog {

    private Context mContext;

    private LinearLayout mLlType;
    private LinearLayout mLlTitle;
    private RadioGroup mRg;
    private RadioButton mRb1;
    private RadioButton mRb2;
    private RadioButton mRb3;
    private TextView tvTitle;
    private EditText etTitle;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private ImageView ivStartDel;
    private ImageView ivEndDel;
    private Button btnInquire;

    private CustomDatePicker startCustomDatePicker;
    private CustomDatePicker endCustomDatePicker;

    /**
     * Starts as "3", the code rb1 maps to. It is sent unchanged if the radio group never reports a
     * change.
     */
    private String pwdType = "3";

    private OnConditionSelectListener listener;

    public interface OnConditionSelectListener {
        void onConditionSelect(String type, String startTime, String endTime);
    }

    public ConditionSelectDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_condition_select);

        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //获取对话框当前的参值
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        initView();

        // The pickers are built after initView because they are handed tvStartTime, tvEndTime and
        // the delete icons, which are still null until initView looks them up.
        startCustomDatePicker = InitDatePicker.initTimerPicker(getContext(), tvStartTime, ivStartDel,
                true, false, false);
        endCustomDatePicker = InitDatePicker.initTimerPicker(getContext(), tvEndTime, ivEndDel,
                false, false, false);
    }


    private void initView() {
        mLlType = findViewById(R.id.ll_type);
        mLlTitle = findViewById(R.id.ll_title);
        mRg = findViewById(R.id.rg);
        mRb1 = findViewById(R.id.rb1);
        mRb2 = findViewById(R.id.rb2);
        mRb3 = findViewById(R.id.rb3);
        tvTitle = findViewById(R.id.tv_title);
        etTitle = findViewById(R.id.ed_title);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        ivStartDel = findViewById(R.id.iv_start_del);
        ivEndDel = findViewById(R.id.iv_end_del);
        btnInquire = findViewById(R.id.btn_inquire);

        btnInquire.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        tvTitle.setTextColor(ThemeUtil.getInstance().getColor(mContext));

        // Shows the type selector row and hides the title-entry row, so this dialog filters by
        // type and date only.
        mLlType.setVisibility(View.VISIBLE);
        mLlTitle.setVisibility(View.GONE);


        // Both pickers open at the current time. Each delete icon clears its date text and hides
        // itself, which leaves an empty string for that end of the range.
        tvStartTime.setOnClickListener(view -> startCustomDatePicker.show(System.currentTimeMillis()));
        ivStartDel.setOnClickListener(view -> {
            tvStartTime.setText("");
            ivStartDel.setVisibility(View.GONE);
        });

        tvEndTime.setOnClickListener(view -> endCustomDatePicker.show(System.currentTimeMillis()));
        ivEndDel.setOnClickListener(view -> {
            tvEndTime.setText("");
            ivEndDel.setVisibility(View.GONE);
        });

        // The codes run in reverse order of the buttons: rb1 gives "3", rb2 gives "2" and rb3
        // gives "1". Any other checked id leaves pwdType as it was.
        mRg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb1:
                    pwdType = "3";
                    break;
                case R.id.rb2:
                    pwdType = "2";
                    break;
                case R.id.rb3:
                    pwdType = "1";
                    break;
            }
        });

        // With no listener set, the tap does nothing and the dialog stays open. The trimmed texts,
        // which may be empty, go straight to DateUtil.compareDate. A result of -1 shows a toast
        // and keeps the dialog open; any other result reports the type and both times, then
        // dismisses.
        btnInquire.setOnClickListener(view -> {
            if (listener != null) {
                String startTime = tvStartTime.getText().toString().trim();
                String endTime = tvEndTime.getText().toString().trim();
                if (DateUtil.compareDate(startTime, endTime) == -1) {
                    ToastUtils.showShort("开始时间不能大于结束时间");
                    return;
                }
                listener.onConditionSelect(pwdType, startTime, endTime);
                dismiss();
            }
        });
    }


    public void setOnConditionSelectListener(OnConditionSelectListener listener) {
        this.listener = listener;
    }
}
