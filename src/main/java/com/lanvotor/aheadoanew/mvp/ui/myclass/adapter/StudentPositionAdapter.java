/*
 * Binds each selectable position to a row with its name and a checkbox. The checked state is kept
 * in each item's check flag, so every tick the user makes is written back to the adapter's data.
 * Rebinding a recycled row restores the tick from that data.
 */
package com.lanvotor.aheadoanew.mvp.ui.myclass.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StudentPositionAdapter extends BaseQuickAdapter<ClassStuJobEntity.DataBean, BaseViewHolder> {

    public StudentPositionAdapter() {
        super(R.layout.item_position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStuJobEntity.DataBean item) {
        TextView mPosition = helper.getView(R.id.tv_position);
        CheckBox mCheck = helper.getView(R.id.checkbox);
        mPosition.setText(item.getName());
        if (item.isCheck()){
            mCheck.setChecked(true);
        }else {
            mCheck.setChecked(false);
        }
        // A new listener replaces the one left from the row's previous binding, so writes go to
        // the current item.
        mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the tick in the item so it survives scrolling and can be read from
                // getData().
                mData.get(helper.getAdapterPosition()).setCheck(isChecked); //每次 Check 状态改变之后都将其存在集合对象中
            }
        });
        // Re-applies the stored state after the listener is attached. The write-back then stores
        // the same value again.
        mCheck.setChecked(mData.get(helper.getAdapterPosition()).isCheck());

    }
}
