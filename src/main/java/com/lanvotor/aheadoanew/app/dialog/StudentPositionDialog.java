/*
 * Lets the user tick student positions in a dialog that fills the width and half the display
 * height. initView sets each entry's check flag from the comma-separated dutyIds string, shows the
 * list, and on OK returns the same list object with whatever flags it then holds. The flags are
 * written onto the caller's entities, so the caller's list shows the preset ticks even if the user
 * cancels.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.lanvotor.aheadoanew.mvp.ui.myclass.adapter.StudentPositionAdapter;

import java.util.List;

public class StudentPositionDialog extends Dialog {

    private Context mContext;
    private List<ClassStuJobEntity.DataBean> positionList;
    private String dutyIds;

    private TextView mCancel;
    private RecyclerView mRecyclerView;
    private TextView mOk;

    private StudentPositionAdapter adapter;

    private OnSetPositionListener listener;

    public interface OnSetPositionListener {
        void onSelectPosition(List<ClassStuJobEntity.DataBean> positionList);
    }

    public StudentPositionDialog(Context context, List<ClassStuJobEntity.DataBean> positionList, String dutyIds) {
        super(context);
        this.mContext = context;
        this.positionList = positionList;
        this.dutyIds = dutyIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_student_position);

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //获取对话框当前的参值
        params.height = (int) (d.getHeight() * 0.5);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        initView();
    }

    private void initView() {
        mCancel = findViewById(R.id.dialog_cancle);
        mOk = findViewById(R.id.dialog_ok);
        mRecyclerView = findViewById(R.id.dialog_rl);

        // dutyIds must not be null. With a comma, every flag is first cleared and then set for
        // each listed id; for example, "3,7" against dutyids 3, 5 and 7 ticks the first and third
        // entries. Without a comma, the whole string is compared as a single id.
        if (dutyIds.contains(",")) {
            String[] dutyIdList = dutyIds.split(",");
            for (int i = 0; i < positionList.size(); i++) {
                positionList.get(i).setCheck(false);
                for (int j = 0; j < dutyIdList.length; j++) {
                    // Ids are compared as text, and split does not trim, so "3, 7" yields " 7",
                    // which matches nothing.
                    if (String.valueOf(positionList.get(i).getDutyid()).equals(dutyIdList[j])) {
                        positionList.get(i).setCheck(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < positionList.size(); i++) {
                positionList.get(i).setCheck(false);
                if (String.valueOf(positionList.get(i).getDutyid()).equals(dutyIds)) {
                    positionList.get(i).setCheck(true);
                }
            }
        }

        adapter = new StudentPositionAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        // The data is set after the adapter is attached to the RecyclerView, so the list appears
        // once this call runs.
        adapter.setNewData(positionList);

        mCancel.setOnClickListener(view -> {
            dismiss();
        });

        // The dialog is dismissed before the callback runs. listener has no null check, so
        // setOnSetPositionListener must be called before OK can be tapped.
        mOk.setOnClickListener(view -> {
            dismiss();
            listener.onSelectPosition(positionList);
        });
    }

    public void setOnSetPositionListener(OnSetPositionListener listener) {
        this.listener = listener;
    }
}
