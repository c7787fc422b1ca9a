/*
 * Shows the morning sign-in and evening sign-out windows for the attendance id cached in
 * AheadCache, and punches with the device's location. initData loads today's schedule and record.
 * The reply becomes two ClockInAttendanceEntity rows whose status comes from today's entry in the
 * month report. Tapping a row stores its type in signType and starts a Baidu location request. The
 * first usable fix is sent to the presenter as a sign-in, and success reloads the schedule so the
 * new status shows. The right toolbar text opens ClockRecordActivity.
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
import com.lanvotor.aheadoanew.app.utils.BaiDuDW.OptionUtils;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.di.component.DaggerClockInActivityComponent;
import com.lanvotor.aheadoanew.mvp.contract.ClockInContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInAttendanceEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.adapter.ClockInAttendanceAdapter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤打卡（按考勤 id，旧版）：显示今日上班/下班打卡时段，点击定位后打卡
 */
public class ClockInActivity extends AheadBaseActivity<ClockInPresenter> implements ClockInContract.View {
    /**
     * Row ids given to the adapter. The tapped row's id comes back as signType and selects
     * "amOnDuty" or "pmOffDuty" in the sign-in call.
     */
    private static final int TYPE_AM = 1;
    private static final int TYPE_PM = 2;
    @BindView(R.id.left)
    ImageView      left;
    @BindView(R.id.title)
    TextView       title;
    @BindView(R.id.tv_right_text)
    TextView       tvRightText;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView   mRecyclerView;
    private ClockInAttendanceAdapter mAdapter;
    /**
     * Created on the first tap, reused on later taps, and stopped in onDestroy.
     */
    private LocationClient           mLocationClient;
    /**
     * Read once in initData from AheadCache, where ClockInListActivity stores it before starting
     * this screen.
     */
    private int                      clockId;
    //正在打卡的类型
    private int                      signType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockInActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_header_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("考勤打卡");
        tvRightText.setText("打卡记录");
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        clockId = AheadCache.getInstance().getClockId();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter = new ClockInAttendanceAdapter());
        // The adapter passes back the row id (TYPE_AM or TYPE_PM) and its position.
        mAdapter.setOnClickItem((id, position) -> {
            // The location request starts only when PracticalUtil.isFastClick() returns true.
            if (PracticalUtil.isFastClick()) {
                // Saved before the fix arrives and read by the listener later, so if two rows are
                // tapped quickly, the last one decides which duty is sent.
                signType = id;
                startLocation();
            }
        });
        mPresenter.getTodayClockInAndRecord(clockId);
    }

    @OnClick({R.id.left, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.tv_right_text:
                startActivity(new Intent(this, ClockRecordActivity.class));
                break;
        }
    }

    /**
     * 百度定位，定位成功后打卡
     */
    private void startLocation() {
        try {
            if (mLocationClient == null) {
                // The privacy flag is set before the client is constructed. Any exception from
                // setup or start is caught below and shown as "定位失败".
                LocationClient.setAgreePrivacy(true);
                mLocationClient = new LocationClient(this);
                mLocationClient.setLocOption(OptionUtils.option1(new LocationClientOption(), 0));
                // The listener is registered only when the client is created, so repeated taps
                // reuse one listener instead of adding another each time.
                mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // Stopping on the first result means each start yields at most one sign-in
                        // request.
                        mLocationClient.stop();
                        // A null location maps to type 0, which fails the check below.
                        int locType = location == null ? 0 : location.getLocType();
                        // Only GPS, network and offline results are accepted. Any other type code
                        // ends with a toast and no request.
                        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                                && locType != BDLocation.TypeOffLineLocation) {
                            ToastUtils.showShort("定位失败");
                            return;
                        }
                        // Longitude is passed before latitude, followed by the cached attendance
                        // id and the duty name chosen by signType.
                        mPresenter.signIn(location.getLongitude(), location.getLatitude(), clockId, signType == TYPE_AM ? "amOnDuty" : "pmOffDuty");
                    }
                });
            }
            // Each tap restarts the same client and triggers a fresh fix.
            mLocationClient.start();
        } catch (Exception e) {
            ToastUtils.showShort("定位失败");
        }
    }

    @Override
    public void getTodayClockInAndRecordSuccess(ClockInTaskEntity clockInTaskEntity) {
        ClockInTaskEntity.ClockInBean clockIn = clockInTaskEntity.getClockIn();
        // With no schedule the method returns early and the previous rows stay on screen.
        if (clockIn == null) return;
        // Defaults of 0 show as "未打卡" when the month report has no entry for today.
        int amType = 0;
        int pmType = 0;
        //今日打卡状态
        if (clockInTaskEntity.getMonthReport() != null && clockInTaskEntity.getMonthReport().getAttendances() != null) {
            // today must use the same format as attendance.getDate(), or no entry ever matches.
            String today = DateUtil.getYearMonthDayForm(false);
            for (ClockInTaskEntity.MonthReportBean.AttendancesBean attendance : clockInTaskEntity.getMonthReport().getAttendances()) {
                // The loop does not stop at the first match, so if several entries carry today's
                // date, the last one wins.
                if (today.equals(attendance.getDate())) {
                    amType = attendance.getAmOnDutyPunchType();
                    pmType = attendance.getPmOffDutyPunchType();
                }
            }
        }
        List<ClockInAttendanceEntity> list = new ArrayList<>();
        // Row order is fixed: morning sign-in first, evening sign-out second.
        list.add(attendance(TYPE_AM, "上班", clockIn.getAmOnDuty(), clockIn.getAmOnDutyStart(), clockIn.getAmOnDutyEnd(), amType));
        list.add(attendance(TYPE_PM, "下班", clockIn.getPmOffDuty(), clockIn.getPmOffDutyStart(), clockIn.getPmOffDutyEnd(), pmType));
        mAdapter.setNewData(list);
    }

    /**
     * Builds one row. punchType is stored as the raw status and also mapped to a label: 1 gives
     * "已打卡", 2 gives "缺卡", and anything else, such as 0, gives "未打卡".
     */
    private ClockInAttendanceEntity attendance(int id, String text, String time, String start, String end, int punchType) {
        ClockInAttendanceEntity entity = new ClockInAttendanceEntity();
        entity.setId(id);
        entity.setDutyText(text);
        entity.setDutyTime(time);
        entity.setDutyStart(start);
        entity.setDutyEnd(end);
        entity.setDutyStatus(punchType);
        entity.setClockStatus(punchType == 1 ? "已打卡" : punchType == 2 ? "缺卡" : "未打卡");
        return entity;
    }

    @Override
    public void getTodayClockInAndRecordFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void signInSuccess(String msg) {
        ToastUtils.showShort("打卡成功！");
        // Reloads with the same id so the punched row shows its new status.
        mPresenter.getTodayClockInAndRecord(clockId);
    }

    @Override
    public void signInFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any location request still running so no fix is delivered after the screen is
        // gone.
        if (mLocationClient != null) mLocationClient.stop();
    }
}
