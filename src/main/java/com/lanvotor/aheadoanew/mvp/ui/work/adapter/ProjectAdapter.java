/*
 * Turns ProjectEntity rows into project cards that show the item name, a percentage progress, the
 * owner and leader, a date range and a colored nature tag. The click listener is registered in the
 * constructor, but its handler is empty, so taps do nothing.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.ProjectEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

public class ProjectAdapter extends BaseQuickAdapter<ProjectEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public ProjectAdapter() {
        super(R.layout.item_project_layout);
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectEntity item) {
        helper.setText(R.id.title, item.getItemName() + "");
        // The percentage is truncated, so progress 0.995 shows as 99 and the finish icon appears
        // only at 1.0.
        int pro = new BigDecimal(String.valueOf(item.getProgress())).movePointRight(2).intValue();
        // The progress is read through its string form, so 0.29 gives "0.29", moved two places to
        // 29, shown as 29%. new BigDecimal(0.29) would give 28.999… and truncate to 28.
        helper.setText(R.id.pro, pro + "%");
        ImageView finish = (ImageView) helper.getView(R.id.finish);
        // Only exactly 100 shows the finish icon, so a progress of 1.2 gives 120 and the icon
        // stays hidden.
        if (pro == 100) {
            finish.setVisibility(View.VISIBLE);
        } else {
            finish.setVisibility(View.GONE);
        }
        helper.setText(R.id.principal, "责任人：" + item.getPrincipalName());
        helper.setText(R.id.leader, "分管领导：" + item.getLeaderName());
        helper.setText(R.id.time, DateUtil.date2Str(item.getStartTime(), "yyyy-MM-dd") + " - " + DateUtil.date2Str(item.getEndTime(), "yyyy-MM-dd"));
        TextView tag = helper.getView(R.id.tag);
        // Switching on a String throws NullPointerException for a null nature name. Any name other
        // than these three leaves the tag as it was last bound.
        switch (item.getNatureName()) {
            case "事务":
                tag.setText("事务");
                tag.setBackgroundResource(R.drawable.tag_shape2);
                break;
            case "重点":
                tag.setText("重点");
                tag.setBackgroundResource(R.drawable.tag_shape3);
                break;
            case "一般":
                tag.setText("一般");
                tag.setBackgroundResource(R.drawable.tag_shape1);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
