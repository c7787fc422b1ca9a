/*
 * Shows report entries with the institution name, the period number and the release date. On click
 * it turns the chosen WorkEntity into JSON, stores it in the AheadCache singleton and opens
 * WorkDescActivity. That intent carries no extras, so the cached string is the only way this code
 * hands over the entry.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.WorkEntity;
import com.lanvotor.aheadoanew.mvp.ui.work.activity.WorkDescActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

public class WorkAdapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public WorkAdapter() {
        super(R.layout.item_work_layout);
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkEntity item) {
        RelativeLayout mainView = (RelativeLayout) helper.getView(R.id.main_view);
        // New raw-pixel layout params are built on every bind, which replaces the params the row
        // layout gave main_view.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(30, 30, 30, 0);
        mainView.setLayoutParams(layoutParams);
        // The chained getters need both the institution object and the report object to be
        // non-null, or they throw NullPointerException.
        helper.setText(R.id.name, item.getSchoolInstitutions().getInstitutionsname());
        helper.setText(R.id.desc, "第" + item.getReport().getPeriod() + "期");
        // The release date is cut to the first ten characters of its toString(), so a null or
        // shorter value throws.
        helper.setText(R.id.time, item.getReport().getReleaseDate().toString().substring(0, 10) + "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (PracticalUtil.isFastClick()) {
            // Hand the selected entry to the detail screen through the cache
            String str = new Gson().toJson(mData.get(position), WorkEntity.class);
            // The JSON is stored before startActivity so that it is already in the cache when the
            // detail screen is created.
            AheadCache.getInstance().setWorkInfo(str);
            mContext.startActivity(new Intent(mContext, WorkDescActivity.class));
        }
    }
}
