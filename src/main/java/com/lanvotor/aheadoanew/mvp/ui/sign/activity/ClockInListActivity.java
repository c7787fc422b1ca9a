/*
 * Lists the attendance configurations returned by the presenter and lets the user pick one. The
 * chosen id is written to AheadCache before ClockInActivity starts, because that screen reads it
 * from there once in initData. The list loads on start and again on pull-to-refresh, and both the
 * success and the failure reply stop the spinner.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.di.component.DaggerClockInListComponent;
import com.lanvotor.aheadoanew.mvp.contract.ClockInListContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInEntity;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInListPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.adapter.ClockInListAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 考勤列表（多个考勤时选择），点击进入该考勤打卡
 */
public class ClockInListActivity extends AheadBaseActivity<ClockInListPresenter> implements ClockInListContract.View {
    @BindView(R.id.left)
    ImageView           left;
    @BindView(R.id.title)
    TextView            title;
    @BindView(R.id.toolbar)
    RelativeLayout      toolbar;
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView        mRecyclerView;
    /**
     * Created in initData, before the first request is sent, so replies always find it set.
     */
    private ClockInListAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockInListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain swipeRefreshLayout along with the toolbar views and
        // recyclerview.
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("考勤打卡");
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter = new ClockInListAdapter());
        mAdapter.setOnClickItem((id, position) -> {
            // The id must be cached before startActivity, because ClockInActivity reads it only
            // once, in its initData.
            AheadCache.getInstance().setClockId(id);
            startActivity(new Intent(this, ClockInActivity.class));
        });
        // Paging is off, so a pull reloads the whole list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getClockInList());
        // Initial load. The refresh listener above repeats this same call.
        mPresenter.getClockInList();
    }

    @OnClick(R.id.left)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getClockInListSuccess(List<ClockInEntity> clockInEntity) {
        mRefreshLayout.finishRefresh();
        // Replaces the whole list with the reply.
        mAdapter.setNewData(clockInEntity);
    }

    @Override
    public void getClockInListFail(String msg) {
        // The failure path also stops the refresh, so the spinner does not keep running after an
        // error.
        mRefreshLayout.finishRefresh();
        ToastUtils.showShort(msg);
    }
}
