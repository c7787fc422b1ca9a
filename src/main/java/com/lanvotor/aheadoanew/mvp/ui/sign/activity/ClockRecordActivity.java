/*
 * Shows attendance records one calendar month at a time, fetched through the presenter with the
 * cached clock id. Pull-to-refresh resets year and month to the current date and replaces the
 * list. Load-more steps back one month and appends that month to the list. The isFresh flag
 * records which kind of request is in flight, so both presenter callbacks know whether to replace
 * or append. A failed load-more steps the month forward again, so the next attempt asks for the
 * same month.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.activity;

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
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.di.component.DaggerClockRecordComponent;
import com.lanvotor.aheadoanew.mvp.contract.ClockRecordContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.lanvotor.aheadoanew.mvp.presenter.ClockRecordPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.adapter.ClockInRecordAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 打卡记录：每页一个月，下拉刷新本月，上拉加载上一个月
 */
public class ClockRecordActivity extends AheadBaseActivity<ClockRecordPresenter> implements ClockRecordContract.View {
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
    private ClockInRecordAdapter mAdapter;
    /**
     * Together with month, names the month most recently requested; month stays in the range 1 to
     * 12.
     */
    private int                  year;
    private int                  month;
    /**
     * True when the pending request came from refresh() and false when it came from load-more;
     * both presenter callbacks read it.
     */
    private boolean              isFresh;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("打卡记录");
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter = new ClockInRecordAdapter());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //上一个月
            isFresh = false;
            // Pre-decrement with rollover: from month 3 the request goes to month 2 of the same
            // year, and from month 1 it goes to month 12 of the previous year.
            if (--month == 0) {
                month = 12;
                year--;
            }
            getRecord();
        });
        // Initial load for the current month, so the screen starts filled without a pull gesture.
        refresh();
    }

    private void refresh() {
        isFresh = true;
        year = DateUtil.getYear();
        // The month arrives as text and is parsed, so the load-more and failure handlers can do
        // integer arithmetic on it.
        month = Integer.parseInt(DateUtil.getMonth());
        getRecord();
    }

    private void getRecord() {
        mPresenter.getClockInRecord(AheadCache.getInstance().getClockId(), year, month);
    }

    @OnClick(R.id.left)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getClockInRecordSuccess(ClockInRecordEntity clockInRecordEntity) {
        // Both refresh and load-more are finished because the callback cannot tell which gesture
        // started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A refresh replaces the list even when the attendance list is null, whereas load-more
        // appends only a non-null list.
        if (isFresh) {
            mAdapter.setNewData(clockInRecordEntity.getAttendances());
        } else if (clockInRecordEntity.getAttendances() != null) {
            mAdapter.addData(clockInRecordEntity.getAttendances());
        }
    }

    @Override
    public void getClockInRecordFail(String msg) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Undoes the decrement made by load-more so the failed month is retried; with
        // short-circuiting this runs only for load-more, and month 13 rolls to 1 of the next year.
        if (!isFresh && ++month == 13) {
            month = 1;
            year++;
        }
        ToastUtils.showShort(msg);
    }
}
