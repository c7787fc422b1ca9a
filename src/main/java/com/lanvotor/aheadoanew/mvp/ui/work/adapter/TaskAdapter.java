/*
 * Turns TaskEntity rows into task cards and opens the chosen task's detail page in
 * AheadWebActivity. convert fills in the title, issuer, plan percentage, executors, a finish icon,
 * the start and end dates and a work-type tag. onItemClick builds the detail address from the task
 * id.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.TaskEntity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskAdapter extends BaseQuickAdapter<TaskEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public TaskAdapter() {
        super(R.layout.item_task_layout);
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskEntity item) {
        TextView tag = helper.getView(R.id.tag);
        helper.setText(R.id.title, item.getTaskname());
        helper.setText(R.id.desc, item.getIssuer());
        // The plan value is shown as it is with a percent sign added and no scaling, unlike the
        // fraction used in the project list.
        helper.setText(R.id.pro, item.getExecutionplan() + "%");
        helper.setText(R.id.tv_executors, "执行人：" + item.getExecutors());
        ImageView finish = (ImageView) helper.getView(R.id.finish);
        // Only a completion flag of 1 shows the icon; every other value hides it, which also
        // resets a recycled row.
        if (item.getExecutioncomplete() == 1) {
            finish.setVisibility(View.VISIBLE);
        } else {
            finish.setVisibility(View.GONE);
        }
        // Each time is cut to the first ten characters of its toString(), so either time being
        // null or too short throws.
        helper.setText(R.id.time, item.getExecutionstarttime().toString().substring(0, 10) + " ~ " + item.getExecutionendtime().toString().substring(0, 10));
        // Work types 1, 2 and 3 map to tag styles 1, 2 and 3. Any other value leaves the tag text
        // and background as they were last bound.
        switch (item.getWorktype()) {
            case 1:
                tag.setText("日常");
                tag.setBackgroundResource(R.drawable.tag_shape1);
                break;
            case 2:
                tag.setText("临时");
                tag.setBackgroundResource(R.drawable.tag_shape2);
                break;
            case 3:
                tag.setText("重要");
                tag.setBackgroundResource(R.drawable.tag_shape3);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (PracticalUtil.isFastClick()) {
            // Unlike the mail and notice lists, no read mark changes, and the intent carries no
            // hide extra.
            mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                    .putExtra("url", "https://oa.example/App/Task/TaskDetailed?taskId=" + mData.get(position).getTaskid())
                    .putExtra("title", "任务详情"));
        }
    }
}
