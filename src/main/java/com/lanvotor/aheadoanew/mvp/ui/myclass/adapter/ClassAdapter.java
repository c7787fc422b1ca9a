/*
 * Binds each class from a ClassStuHomeEntity response into an item_class_list row that shows its
 * class number, its total head count with a 人 suffix, and its girl and boy counts. The constructor
 * makes the adapter its own item click listener. A tap opens ClassDetailsActivity with the tapped
 * class, its students, and the position list most recently passed to setPositionList.
 */
package com.lanvotor.aheadoanew.mvp.ui.myclass.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuHomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.lanvotor.aheadoanew.mvp.ui.myclass.activity.ClassDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

public class ClassAdapter extends BaseQuickAdapter<ClassStuHomeEntity.DataBean.ClassBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Not used when binding rows. It is only forwarded to the details screen, so it stays null
     * until setPositionList is called.
     */
    private List<ClassStuJobEntity.DataBean> positionList;
    public ClassAdapter() {
        super(R.layout.item_class_list);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStuHomeEntity.DataBean.ClassBean item) {
        TextView mClassName = helper.getView(R.id.item_class_name);
        TextView mClassPeople = helper.getView(R.id.item_class_total_people);
        TextView mClassGirl = helper.getView(R.id.item_class_girl_people);
        TextView mClassBoy = helper.getView(R.id.item_class_boy_people);
        mClassName.setText(item.getClassNo());
        mClassPeople.setText(item.getStuNums()+"人");
        mClassGirl.setText(item.getGirlNums()+"");
        mClassBoy.setText(item.getBoyNums()+"");
    }

    public void setPositionList(List<ClassStuJobEntity.DataBean> positionList) {
        this.positionList = positionList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The details screen opens only when PracticalUtil.isFastClick() returns true.
        if (PracticalUtil.isFastClick()){
            Intent intent = new Intent(mContext, ClassDetailsActivity.class);
            intent.putExtra("ClassData", mData.get(position));
            // The student list and the position list are sent as Serializable extras, so the
            // runtime list objects must implement Serializable or the cast throws.
            intent.putExtra("ClassStudentData",(Serializable) mData.get(position).getStus());
            intent.putExtra("StudentPositionData",(Serializable) positionList);
            mContext.startActivity(intent);
        }

    }
}
