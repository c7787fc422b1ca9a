/*
 * Runs the attendance punch screen. It loads today's schedule and the month's records through the
 * presenter, then shows the morning and evening punch cards and a seven-column calendar. A punch
 * click checks permissions and the configured time window. It then takes one of two paths: it asks
 * for a location photo, or it takes one location fix and has the presenter check that point
 * against the area. Both paths continue in startFace, which may require a liveness check or an ID
 * photo first, and end in signIn. Shared fields carry the punch across these asynchronous
 * callbacks, and mClockInTask must be loaded before any punch, month picker or area tip can work.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.app.dialog.ClockInDialog;
import com.lanvotor.aheadoanew.app.dialog.YearMonthPickerDialogFragment;
import com.lanvotor.aheadoanew.app.utils.BaiDuDW.OptionUtils;
import com.lanvotor.aheadoanew.app.utils.CheckNetwork;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.FileUtil;
import com.lanvotor.aheadoanew.app.utils.MyPermissionUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.face.FaceUtils;
import com.lanvotor.aheadoanew.app.widget.DeleteView;
import com.lanvotor.aheadoanew.app.widget.tencentx5.MyX5Photo;
import com.lanvotor.aheadoanew.app.widget.tencentx5.MyX5WebViewGetFile;
import com.lanvotor.aheadoanew.di.component.DaggerClockInNewComponent;
import com.lanvotor.aheadoanew.mvp.contract.ClockInNewContract;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.DateEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.Point;
import com.lanvotor.aheadoanew.mvp.presenter.ClockInNewPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.face.FaceLivenessExpActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.adapter.DateAdapter;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 考勤打卡
 */
public class ClockInNewActivity extends AheadBaseActivity<ClockInNewPresenter> implements ClockInNewContract.View, DateAdapter.OnDateClickListener,
        YearMonthPickerDialogFragment.OnYearMonthListener {
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 1000;
    @BindView(R.id.left)
    ImageView             left;
    @BindView(R.id.title)
    TextView              title;
    @BindView(R.id.right)
    ImageView             right;
    @BindView(R.id.tv_right_text)
    TextView              tvRightText;
    @BindView(R.id.toolbar)
    RelativeLayout        toolbar;
    @BindView(R.id.tv_location_prompt)
    TextView              tvLocationPrompt;
    @BindView(R.id.iv_am_clock_status)
    ImageView             ivAmClockStatus;
    @BindView(R.id.iv_pm_clock_status)
    ImageView             ivPmClockStatus;
    @BindView(R.id.text_clock)
    TextClock             mTextClock;
    @BindView(R.id.tv_date)
    TextView              tvDate;
    @BindView(R.id.tv_week)
    TextView              tvWeek;
    @BindView(R.id.tv_am_clock_period)
    TextView              tvAmClockPeriod;
    @BindView(R.id.tv_am_clock_status)
    TextView              tvAmClockStatus;
    @BindView(R.id.tv_pm_clock_period)
    TextView              tvPmClockPeriod;
    @BindView(R.id.tv_pm_clock_status)
    TextView              tvPmClockStatus;
    @BindView(R.id.ll_am_clock_in)
    LinearLayout          llAmClockIn;
    @BindView(R.id.ll_pm_clock_in)
    LinearLayout          llPmClockIn;
    @BindView(R.id.tv_times_of_be_late)
    TextView              tvTimesOfBeLate;
    @BindView(R.id.tv_number_of_miners)
    TextView              tvNumberOfMiners;
    @BindView(R.id.tv_leave_times)
    TextView              tvLeaveTimes;
    @BindView(R.id.tv_leave_early)
    TextView              tvLeaveEarly;
    @BindView(R.id.tv_bg_month)
    TextView              tvBgMonth;
    @BindView(R.id.tv_year)
    TextView              tvYear;
    @BindView(R.id.tv_month)
    TextView              tvMonth;
    @BindView(R.id.tv_back_to_today)
    TextView              tvBackToToday;
    @BindView(R.id.recyclerView)
    RecyclerView          mRecyclerView;
    @BindView(R.id.card_view)
    CardView              mCardView;
    @BindView(R.id.tv_am_work_time)
    TextView              tvAmWorkTime;
    @BindView(R.id.tv_pm_work_time)
    TextView              tvPmWorkTime;
    /**
     * Held from initData until onStop, taken again in each onStart, and released again in
     * onDestroy.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Latitude and longitude of the last accepted fix. Both location listeners write it;
     * checkPosition, isPolygonContainsPoint and signIn read it, and signIn sends 0,0 while it is
     * still null.
     */
    private LatLng                mLatLng;
    /**
     * Full date-time pattern that isSelectPhoto uses to parse the scheduled punch time and the
     * bounds of each special window.
     */
    private String                pattern           = "yyyy-MM-dd HH:mm:ss";
    /**
     * Result of the last face SDK initialization. The init callbacks write it, always on the UI
     * thread.
     */
    private boolean               mIsInitSuccess;
    /**
     * Today's schedule, set by getTodayClockInAndRecordSuccess. While it is null, the punch cards
     * and the month picker only show a toast.
     */
    private ClockInTaskEntity     mClockInTask      = null;
    /**
     * Full result of the last accepted fix. The area prompt uses its location description as the
     * address text.
     */
    private BDLocation            mBDLocation;
    /**
     * Id of today's clock-in rule. It is passed to the area check, the month query and signIn, and
     * stays 0 until the schedule loads.
     */
    private int                   clockInID;
    private boolean               isStartLocation   = false;
    /**
     * True when the scheduled punch time falls inside a type-2 special window. It switches the
     * punch to the photo path, and signIn sends it as 1 or 0.
     */
    private boolean               isLocationImage   = false;

    /**
     * Local path of the location photo just taken. It is emptied by the delete control and after
     * every upload attempt, so the confirm button needs a fresh photo.
     */
    private String positionImgPath      = "";
    /**
     * Server URL of the uploaded location photo, sent with signIn. Each punch click resets it to
     * empty.
     */
    private String       positionImgUrl       = "";
    /**
     * Parses calendar dates from the server. The text must carry milliseconds and a numeric zone
     * offset; outputFormat cuts the parsed date down to yyyy-MM-dd to match attendance records.
     */
    private SimpleDateFormat inputFormat         = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private SimpleDateFormat outputFormat        = new SimpleDateFormat("yyyy-MM-dd");
    private LocationClient   mLocationClient;
    /**
     * Stops signIn from being sent twice for one punch. startClockIn sets it; signInSuccess,
     * signInFail and each new punch click clear it.
     */
    private boolean          isAccomplish        = false;
    private boolean          isFaceCompletion    = false;
    /**
     * Set when the punch had to ask for an ID photo first. If the liveness check that follows
     * returns no image, today's data is reloaded.
     */
    private boolean          isUploadFacial      = false;
    /**
     * 0 while no punch is running, 1 for the morning on-duty punch, 2 for the evening off-duty
     * punch. startClockIn maps 1 and 2 to the type string; the punch listener stays silent on a
     * failed fix while it is 0.
     */
    private int              clockInType         = 0;
    private int              amOnDutyPunchType;//上半天状态
    private int              pmOffDutyPunchType;//下半天状态
    /**
     * Decides what onActivityResult does with a camera result: 1 previews it in the location-photo
     * dialog, 2 uploads it at once through uploadImage.
     */
    private int              uploadType          = 1;//定位照片 1 证件照 2
    private BottomMenu       mBottomMenu;
    /**
     * Kept from the photo dialog's bind callback so that onActivityResult can show the picture and
     * its delete control.
     */
    private DeleteView       mDeleteView;
    private MyX5Photo        myX5Photo;
    /**
     * 0 means no month has been picked, so the view shows the current month. Both values go to the
     * picker and are reset by back-to-today.
     */
    private int              mSelectYear         = 0;
    private int              mSelectMonth        = 0;
    /**
     * Image string from the last liveness check, sent by signIn. It stays empty when face
     * recognition is switched off.
     */
    private String           bmpStr              = "";


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clock_in_new; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component with this view and injects mPresenter, which every
        // request below goes through.
        DaggerClockInNewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        right.setVisibility(View.GONE);
        tvRightText.setVisibility(View.GONE);
        title.setText("考勤打卡");
        tvRightText.setText("刷新定位");
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        // With the 12-hour pattern null, TextClock uses the 24-hour pattern even when the device
        // is set to 12-hour time.
        mTextClock.setFormat12Hour(null);
        // 24 小时制
        mTextClock.setFormat24Hour("HH:mm:ss");
        // The calendar grid passes no nested scroll events, so it moves with the screen instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen is visible. It has no timeout,
        // is released in onStop and onDestroy, and is taken again in onStart.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakeLock");
        // Counting is off, so the acquire here and the one in onStart do not add up; a single
        // release in onStop frees the lock.
        wakeLock.setReferenceCounted(false);
        // 获取WakeLock保持CPU运行
        wakeLock.acquire();
        // Disabled location only gives a toast here. The flow continues, and a punch then fails at
        // the fix step with a toast of its own.
        boolean locationEnabled = CheckNetwork.isLocationEnabled(this);
        if (!locationEnabled) {
            ToastUtils.showShort("请在手机中开启定位服务");
        }
        // These header labels are set only here. The picker and back-to-today rewrite only tvYear
        // and tvMonth.
        String currentTime = DateUtil.getYearMonthDayForm(true);
        String week = DateUtil.getWeek();
        tvDate.setText(currentTime);
        tvWeek.setText(week);
        tvYear.setText(DateUtil.getYear() + "年");
        tvMonth.setText(DateUtil.getMonth() + "月");
        // The client must exist before the schedule arrives, because
        // getTodayClockInAndRecordSuccess registers the tip listener on it.
        initLocation();
        getTodayClockInAndRecord();
    }

    /**
     * 获取今日考勤打卡状态和本月考勤
     */
    private void getTodayClockInAndRecord() {
        // The answer arrives in getTodayClockInAndRecordSuccess or getTodayClockInAndRecordFail.
        // This method runs on open, after each successful sign-in, and after a failed liveness
        // check that followed an ID-photo prompt.
        mPresenter.getTodayClockInAndRecordV2();
    }

    private void getClockInRecord(int year,int month) {
        // The query uses clockInID, which is set only once today's schedule has loaded. The answer
        // reaches getClockInRecordSuccess or getClockInRecordFail.
        mPresenter.getClockInRecord(clockInID,year,month);
    }

    /**
     * 人脸识别权限授权
     */
    private void initLicense() {
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadRight);
        livenessList.add(LivenessTypeEnum.HeadLeft);
        livenessList.add(LivenessTypeEnum.HeadUp);
        livenessList.add(LivenessTypeEnum.HeadDown);
        // nextInt(6) returns 0 to 5, so each call picks one of the six actions with equal chance;
        // for example, index 2 selects HeadRight.
        int index = new Random().nextInt(livenessList.size());
        LivenessTypeEnum           livenessType = livenessList.get(index);
        // The shared list is emptied first so that after this call it holds exactly one action.
        // onDestroy empties it again.
        Constants.livenessList.clear();
        Constants.livenessList.add(livenessType);
        // If the JSON face config fails to load, the SDK is not initialized and mIsInitSuccess
        // keeps its previous value.
        boolean isSuccess = FaceUtils.setFaceConfig(getApplicationContext());
        if (!isSuccess) {
            ToastUtils.showShort("人脸初始化失败，json配置文件解析出错");
            return;
        }
        // Both callbacks post their work with runOnUiThread, so the flag is only ever written on
        // the UI thread.
        FaceSDKManager.getInstance().initialize(getApplicationContext(), "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                ClockInNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "人脸License初始化成功");
                        mIsInitSuccess = true;
                    }
                });
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                ClockInNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "人脸License初始化失败 = " + errCode + " " + errMsg);
                        mIsInitSuccess = false;
                    }
                });
            }
        });
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        try {
            // Reset so that no fix arriving before a punch click is treated as a punch.
            clockInType = 0;
            // Privacy consent is given before the client is built. If construction throws,
            // mLocationClient stays null; the refresh button and startLocation check for that.
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(this);
            mLocationClient.setLocOption(OptionUtils.option1(new LocationClientOption(), 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查判断设置的打卡地址
     */
    private void checkPosition() {
        // Runs only from the punch listener right after mLatLng is set, so mLatLng is non-null
        // here. Longitude goes first, and the answer reaches pointIsInAreaSuccess, which continues
        // the punch.
        mPresenter.pointIsInArea(mLatLng.longitude,mLatLng.latitude,clockInID);
    }

    /**
     * 判断是否在设置的打卡地址内
     */
    private void isPolygonContainsPoint() {
        // Runs only from the tip listener, which is registered after mClockInTask is set. With no
        // area configured, the prompt keeps its current text.
        if (mClockInTask.getArea() == null) {
            return;
        }
        //获取规定的多边形范围
        String areaPoint = mClockInTask.getArea().getAreaPoint();
        // The JSON holds a list of rings. Every ring's points are appended in order to one vertex
        // list, so two rings of three points become a single six-vertex polygon.
        List<List<Point>> pointList = new Gson().fromJson(areaPoint, new TypeToken<List<List<Point>>>() {
        }.getType());
        List<LatLng> pts = new ArrayList<>();
        for (int i = 0; i < pointList.size(); i++) {
            for (int j = 0; j < pointList.get(i).size(); j++) {
                // Point supplies latitude first, matching LatLng's latitude-then-longitude order.
                pts.add(new LatLng(pointList.get(i).get(j).getLat(), pointList.get(i).get(j).getLng()));
            }
        }
        //验证点是否在多边形内
        boolean b = SpatialRelationUtil.isPolygonContainsPoint(pts, mLatLng);
        // Inside the area shows the tick icon; outside shows the position icon. Either way the
        // fix's location description is appended when it exists, and a fixed sentence is used when
        // it does not.
        if (b) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_small_tick);
            tvLocationPrompt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            if (mBDLocation != null && mBDLocation.getLocationDescribe() != null) {
                tvLocationPrompt.setText("已进入打卡范围：" + mBDLocation.getLocationDescribe());
            } else {
                tvLocationPrompt.setText("已进入打卡范围！");
            }
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_position);
            /// 这一步必须要做,否则不会显示.
            tvLocationPrompt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            if (mBDLocation != null && mBDLocation.getLocationDescribe() != null) {
                tvLocationPrompt.setText("未在打卡范围：" + mBDLocation.getLocationDescribe());
            } else {
                tvLocationPrompt.setText("您当前不在考勤打卡区域内，无法进行打卡！");
            }
        }
    }

    @Override
    public void onDateClick(DateEntity dateEntity, int position) {
        // Padding cells and days with no attendance record never get an on-duty time, so tapping
        // them opens nothing.
        if (dateEntity == null || TextUtils.isEmpty(dateEntity.getAmOnDutyTime())) return;
        ClockInDialog bottomDialog = new ClockInDialog(this, dateEntity);
        // Clears the window's default background so that only the dialog's own layout is drawn.
        bottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomDialog.show();
    }

    @OnClick({R.id.tv_right_text, R.id.ll_am_clock_in, R.id.ll_pm_clock_in, R.id.ll_year_month, R.id.tv_back_to_today, R.id.left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left://返回
                finish();
                break;
            case R.id.tv_right_text://刷新位置
                // Restarts the client and asks for a fix. The fix reaches every registered
                // listener: the tip listener if the tip is on, and any punch listeners, which
                // ignore it once they have handled their first fix.
                if (mLocationClient != null) {
                    mLocationClient.start();
                    mLocationClient.requestLocation();
                }
                break;
            case R.id.ll_am_clock_in://上午上班打卡
                // The punch only proceeds when PracticalUtil.isFastClick() returns true.
                if (PracticalUtil.isFastClick()) {
                    if (mClockInTask != null && mClockInTask.getClockIn() != null) {
                        // Coarse location, fine location and camera are all requested, because
                        // both the location fix and the photo path may be needed.
                        MyPermissionUtil.requestRationalePermission(ClockInNewActivity.this, new MyPermissionUtil.PermissionListener() {
                            @Override
                            public void onPermissionSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                // Each attempt resets the photo URL, the photo flag, the sign-in
                                // guard and the ID-photo flag, so no state from an earlier punch
                                // carries into this one.
                                positionImgUrl = "";
                                isLocationImage = false;
                                clockInType = 1;
                                isAccomplish = false;
                                isUploadFacial = false;
                                String currentTime = DateUtil.getYearMonthDayForm(false);
                                String amOnDutyStart = mClockInTask.getClockIn().getAmOnDutyStart();
                                String amOnDutyEnd = mClockInTask.getClockIn().getAmOnDutyEnd();
                                // The window check compares the device's current time with today's
                                // start and end of the configured punch period.
                                boolean timeframe = isTimeFrame(currentTime, amOnDutyStart, amOnDutyEnd);
                                if (!timeframe) {
                                    ToastUtils.showShort("当前时间不在打卡时段范围内！");
                                    return;
                                } else {
                                    String amOnDuty = mClockInTask.getClockIn().getAmOnDuty();//上午上班时间
                                    // With an on-duty time of 08:30:00, this is today's date
                                    // followed by 08:30:00. The special-window check uses this
                                    // scheduled time, not the moment of the click.
                                    String punchTime = currentTime + " " + amOnDuty;
                                    // Must run before the branch below, because it is the only
                                    // place that can set isLocationImage.
                                    isSelectPhoto(punchTime);
                                    // The photo path skips the location fix and the area check, so
                                    // signIn sends whatever mLatLng already holds, or 0,0.
                                    if (isLocationImage) {
                                        locationPhotoPrompt();
                                    } else {
                                        startLocation();
                                    }
                                }
                            }

                            @Override
                            public void onPermissionFailed(int requestCode, @NonNull List<String> grantedPermissions) {
                                MyPermissionUtil.showSettingDialog(ClockInNewActivity.this, "“位置或相机”");
                            }
                        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
                    } else {
                        ToastUtils.showShort("获取打卡数据为空");
                    }
                }
                break;
            case R.id.ll_pm_clock_in://下午下班打卡
                if (PracticalUtil.isFastClick()) {
                    if (mClockInTask != null && mClockInTask.getClockIn() != null) {
                        // Same flow as the morning card, with clockInType 2, the evening punch
                        // window and the off-duty time.
                        MyPermissionUtil.requestRationalePermission(ClockInNewActivity.this, new MyPermissionUtil.PermissionListener() {
                            @Override
                            public void onPermissionSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                positionImgUrl = "";
                                isLocationImage = false;
                                clockInType = 2;
                                isAccomplish = false;
                                isUploadFacial = false;
                                String currentTime = DateUtil.getYearMonthDayForm(false);
                                String pmOffDutyStart = mClockInTask.getClockIn().getPmOffDutyStart();
                                String pmOffDutyEnd = mClockInTask.getClockIn().getPmOffDutyEnd();
                                boolean timeframe = isTimeFrame(currentTime, pmOffDutyStart, pmOffDutyEnd);
                                if (!timeframe) {
                                    ToastUtils.showShort("当前时间不在打卡时段范围内！");
                                    return;
                                } else {
                                    String pmOffDuty = mClockInTask.getClockIn().getPmOffDuty();//下午下班
                                    String punchTime = currentTime + " " + pmOffDuty;
                                    isSelectPhoto(punchTime);//是否拍照
                                    if (isLocationImage) {
                                        locationPhotoPrompt();
                                    } else {
                                        startLocation();//开始定位
                                    }
                                }
                            }

                            @Override
                            public void onPermissionFailed(int requestCode, @NonNull List<String> grantedPermissions) {
                                MyPermissionUtil.showSettingDialog(ClockInNewActivity.this, "“位置或相机”");
                            }
                        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
                    } else {
                        ToastUtils.showShort("获取打卡数据为空");
                    }
                }
                break;
            case R.id.ll_year_month://年月选择
                // The picker is built from the loaded task, so it cannot open before the schedule
                // arrives.
                if (mClockInTask == null) {
                    ToastUtils.showShort("打卡数据获取失败");
                    return;
                }
                // The picker receives the task and the current selection; zeros stand for the
                // current month.
                YearMonthPickerDialogFragment yearMonthPickerDialogFragment = new YearMonthPickerDialogFragment(mClockInTask,mSelectYear,mSelectMonth);
                yearMonthPickerDialogFragment.setOnYearMonthListener(this);
                yearMonthPickerDialogFragment.show(getSupportFragmentManager(), "dia_fragment");
                break;
            case R.id.tv_back_to_today://回到今日
                // Clearing the selection makes the next picker open on the current month.
                mSelectYear = 0;
                mSelectMonth = 0;
                tvYear.setText(DateUtil.getYear() + "年");
                tvMonth.setText(DateUtil.getMonth() + "月");
                // DateUtil.getMonth returns text, so it is parsed to an int for the query.
                getClockInRecord(DateUtil.getYear(), Integer.parseInt(DateUtil.getMonth()));
                break;
        }
    }

    /**
     * 判断时间是否在某个区间内
     */
    private boolean isTimeFrame(String currentTime, String periodStartTime, String periodEndTime) {
        // Returns true when the device's current time lies inside the punch period of the day
        // given by currentTime.
        boolean effectiveDate;
        try {
            // The current moment comes from DateUtil as text and is parsed with the same pattern
            // as the two bounds.
            String datetime = DateUtil.currentDatetime();
            //(一) HH:mm:ss代表24小时计时法，hh:mm:ss代表12小时计时法
            //(二) yyyy代表年，用小写的yy也是可以的
            //(三) DD/dd/Dd不要乱用，DD/D 代表 在该 年 中第 DD天，dd代表 在该 月 中第dd 天
            //(四) SS代表毫秒，永远不要是大写 ss代表秒
            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdFormat = new SimpleDateFormat(pattern);  //使用"yyyy-MM-dd HH:mm:ss"格式的简单日期格式SimpleDateFormat
            //设置宽容度 true表示宽容 false表示严格，默认true
            sdFormat.setLenient(true);

            // Lenient parsing rolls out-of-range fields over instead of failing. An end time of
            // 24:30:00 becomes 00:30 on the next day, so a period can run past midnight.
            Date date = sdFormat.parse(datetime);

            // The bounds are times of day. Each is joined to currentTime, which must be a
            // yyyy-MM-dd date for the parse to succeed.
            SimpleDateFormat sdFormat1 = new SimpleDateFormat(pattern);  //使用"yyyy-MM-dd HH:mm:ss"格式的简单日期格式SimpleDateFormat
            sdFormat1.setLenient(true);

            //将日期与时间拼接
            Date date1 = sdFormat1.parse(currentTime+" "+periodStartTime);

            SimpleDateFormat sdFormat2 = new SimpleDateFormat(pattern);  //使用"yyyy-MM-dd HH:mm:ss"格式的简单日期格式SimpleDateFormat
            sdFormat2.setLenient(true);

            Date date2 = sdFormat2.parse(currentTime+" "+periodEndTime);

            // DateUtil.isEffectiveDate decides whether the two bounds themselves count as inside.
            effectiveDate = DateUtil.isEffectiveDate(date, date1, date2);
        } catch (Exception e) {
            // Any failure, such as a null bound or badly formed text, lets the window check pass.
            return true;
        }
        if (effectiveDate) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开始打卡签到
     */
    private void startClockIn() {
        // Only the first call per punch gets through. signInSuccess or signInFail clears the flag.
        if (!isAccomplish) {
            isAccomplish = true;
            if (clockInType == 1) {
                // clockInType 1 sends the morning type string and 2 the evening one; 0 sends
                // nothing.
                signIn("amOnDuty");
            } else if (clockInType == 2) {
                signIn("pmOffDuty");
            }
        }
    }

    /**
     * 打卡签到：上传定位、人脸图片与定位照片地址
     * @param type amOnDuty 上班 / pmOffDuty 下班
     */
    private void signIn(String type) {
        // A cancelable wait dialog; signInFail dismisses it.
        WaitDialog.show(this, "打卡中...").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
        // A punch made without any fix sends 0,0.
        double lng = mLatLng == null ? 0 : mLatLng.longitude;
        double lat = mLatLng == null ? 0 : mLatLng.latitude;
        // Sends the liveness image, 1 or 0 for the photo path, and the uploaded photo URL, which
        // is empty when no photo was taken.
        mPresenter.signIn(lng, lat, clockInID, type, bmpStr, isLocationImage ? 1 : 0, positionImgUrl);
    }

    /**
     * 开始人脸识别
     */
    private void startFace() {
        // With face recognition off, the punch goes straight to sign-in and bmpStr stays empty.
        if (mClockInTask.getClockIn().getOpenFace() == 1) {//getOpenFace() 开启人脸识别 0关 1开
            // isFaceCompletion stops the liveness screen or the ID-photo prompt from opening
            // twice. It is cleared when the liveness result comes back or when the prompt is
            // closed.
            if (!isFaceCompletion) {
                isFaceCompletion = true;
                // With an ID photo on file, the liveness screen starts under request code 100.
                // Otherwise the user is asked to upload an ID photo first.
                if (mClockInTask.isHasIdPhoto()) {
                    Intent intent = new Intent(this, FaceLivenessExpActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    // Marks this punch as waiting on an ID photo, which onActivityResult checks
                    // after the liveness result.
                    isUploadFacial = true;
                    facePhotoPrompt();
                }
            }
        } else {
            startClockIn();
        }
    }

    /**
     * 判断是否拍照上传图片
     * @param punchTime
     */
    private void isSelectPhoto(String punchTime) {
        // Scans the special windows and sets isLocationImage when the scheduled punch time falls
        // in one of type 2; the flag is never cleared here.
        try {
            if (mClockInTask.getSpecials() != null && mClockInTask.getSpecials().size() > 0) {
                for (int i = 0; i < mClockInTask.getSpecials().size(); i++) {
                    // Only type-2 entries count. Their start and end times are full date-time
                    // strings in the pattern field.
                    if (mClockInTask.getSpecials().get(i).getType() == 2) {
                        String startTime = mClockInTask.getSpecials().get(i).getStartTime();
                        String endTime = mClockInTask.getSpecials().get(i).getEndTime();
                        // For example, a window from 08:00:00 to 12:00:00 today contains a punch
                        // scheduled for 08:30:00 today, so the photo path is taken.
                        boolean effectiveDate = DateUtil.isEffectiveDate(new SimpleDateFormat(pattern).parse(punchTime), new SimpleDateFormat(pattern).parse(startTime), new SimpleDateFormat(pattern).parse(endTime));
                        if (effectiveDate) {
                            isLocationImage = true;
                            // The first matching window is enough, so the scan stops there.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A badly formed date stops the scan. isLocationImage then keeps its value, which is
            // false after the click reset.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every liveness return, including a cancel that never reaches the RESULT_OK
        // branch, so startFace can run again.
        if (requestCode == 100) {
            isFaceCompletion = false;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both camera result codes from MyX5Photo are handled the same way; uploadType
                // decides whether the picture is previewed or uploaded.
                case 123:
                case 124: {
                    if (myX5Photo != null) {
                        if (uploadType == 1) {
                            // The path from MyX5Photo is used unless the result intent carries a
                            // content URI, which is then resolved to a real file path.
                            positionImgPath = myX5Photo.PhotoActivityResult(requestCode, resultCode, data).getPath();
                            if (data != null && data.getData() != null) {
                                Uri uri = data.getData();
                                positionImgPath = FileUtil.getRealPath(this, uri);
                            }
                            if (mDeleteView != null) {
                                mDeleteView.showDeleteImg();
                                // While a picture is shown, tapping it no longer starts a new
                                // capture. The delete control restores positionClickListener.
                                mDeleteView.setOnClickListener(null);
                                mDeleteView.setDeleteListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        positionImgPath = "";
                                        mDeleteView.hideDeleteImg();
                                        mDeleteView.getImg().setImageResource(R.mipmap.ic_photo_upload);
                                        mDeleteView.setOnClickListener(positionClickListener);
                                    }
                                });
                                // Shows the new photo in the dialog with rounded corners. The disk
                                // cache is cleared, so a retake at the same path is not served
                                // from the cache.
                                ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl.builder()
                                        .url(positionImgPath)
                                        .imageView(mDeleteView.getImg())
                                        .imageRadius(5)
                                        .cacheStrategy(0)//缓存全部数据
                                        .isCrossFade(true)//启用淡入淡出
                                        .isClearDiskCache(true)
                                        .build());
                            }
                        } else if (uploadType == 2) {
                            // ID photo: uploaded at once, and uploadCallBack starts the liveness
                            // check when the upload succeeds.
                            String filePath = myX5Photo.PhotoActivityResult(requestCode, resultCode, data).getPath();
                            if (data != null && data.getData() != null) {
                                Uri uri = data.getData();
                                filePath = FileUtil.getRealPath(this, uri);
                            }
                            WaitDialog.show(this, "加载中...").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
                            mPresenter.uploadImage(filePath);
                        }
                    }
                }
                break;
                case 100: {
                    isFaceCompletion = false;
                    // The liveness screen leaves its image in the IntentUtils singleton. It is
                    // read here and emptied below, so a stale image is never reused by a later
                    // punch.
                    bmpStr = IntentUtils.getInstance().getBitmap();
                    if (!TextUtils.isEmpty(bmpStr)) {//判断获取的人脸结果是否为空
                        startClockIn();
                    } else {//人脸验证失败
                        // No image after an ID-photo prompt triggers a reload of today's data.
                        if (isUploadFacial) {
                            getTodayClockInAndRecord();
                        }
                    }
                    IntentUtils.getInstance().setBitmap("");
                }
                break;
            }
        }
    }

    /**
     * Opens the front camera for the location photo and makes sure the result is treated as a
     * preview (uploadType 1).
     */
    private View.OnClickListener positionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            uploadType = 1;
            if (myX5Photo == null) {
                myX5Photo = new MyX5Photo();
            }
            MyX5WebViewGetFile mx = new MyX5WebViewGetFile();
            mx.FileType = "frontCamera/*";
            myX5Photo.frontCameraPhoto(mx, ClockInNewActivity.this, ClockInNewActivity.this);
        }
    };

    /**
     * 百度定位
     */
    private void startLocation() {
        // The wait dialog closes when the fix fails, the area check answers, or the user cancels
        // it.
        WaitDialog.show(this, "定位中...").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
        TipDialog.dismiss(5000);
        if (mLocationClient != null) {
            // A new listener for each punch. Its hasReceived starts false, so it handles only the
            // first fix after this start.
            clockInLocationListener = new ClockInLocationListener();
            mLocationClient.registerLocationListener(clockInLocationListener);
            mLocationClient.start();
            mLocationClient.requestLocation();
       }
    }


    @Override
    public void onYearMonthConfirmClick(int year, int month) {
        // Stores the choice so the picker reopens on it, then loads that month.
        mSelectYear = year;
        mSelectMonth = month;
        tvYear.setText(mSelectYear + "年");
        // One-digit months get a leading zero: 3 shows as 03月, 11 as 11月.
        tvMonth.setText((mSelectMonth < 10 ? ("0" + month) : month) + "月");
        getClockInRecord(mSelectYear, mSelectMonth);
    }

    public class ClockInLocationListener extends BDAbstractLocationListener {
        /**
         * Per-listener guard: after the first callback, successful or not, later fixes are
         * ignored.
         */
        private boolean hasReceived = false;

        @Override
        public void onReceiveLocation(final BDLocation location) {
            try {
                Log.i(TAG, "定位 经度：" + location.getLongitude() + "  纬度：" + location.getLatitude() + "  错误码：" + location.getLocType());
                if (!hasReceived) {
                    // Only GPS, network and offline fixes count as positions; every other type
                    // goes to the failure branch.
                    if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation) {
                        // Overwrites the shared fix that the area prompt and signIn also read.
                        mBDLocation = location;
                        mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        float radius = location.getRadius(); // 获取定位精度，默认值为0.0f
                        String coorType = location.getCoorType(); // 获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
                        int errorCode = location.getLocType(); // 获取定位类型、定位错误返回码
                        String addr = location.getAddrStr(); // 获取详细地址信息
                        String adCode = location.getAdCode();//地区码
                        String country = location.getCountry(); // 获取国家
                        String province = location.getProvince(); // 获取省份
                        String city = location.getCity(); // 获取城市
                        String county = location.getDistrict(); // 获取区县
                        String street = location.getStreet(); // 获取街道信息
                        String town = location.getTown(); // 获取乡镇信息
                        float speed = location.getSpeed(); // 获取当前速度，单位：km/h
                        float direction = location.getDirection(); // 获取手机当前的方向
                        String address = location.getAddress(); // 获取定位结果
                        String time = location.getTime(); // 获取定位时间
                        String locationDescribe = location.getLocationDescribe(); // 获取位置描述
                        // The area check continues the punch through pointIsInAreaSuccess.
                        checkPosition();
                        if (clockInType == 0 && mClockInTask != null && mClockInTask.getClockIn().isShowTip()) {
                            //检测是否在范围
                            mPresenter.pointIsInArea(longitude, latitude, clockInID);
                        }
                    } else {
                        // The failure toast appears only while a punch is running. The screen's
                        // initial fix fails without a message.
                        WaitDialog.dismiss();
                        if (clockInType != 0) {
                            ToastUtils.showShort("获取经纬度失败，请检查定位权限并重新点击打卡");
                        }
                    }
                    hasReceived = true;
                    // Stopping the shared client also ends the fixes that tipLocationListener was
                    // receiving.
                    mLocationClient.stop();
                }
            } catch (Exception e) {
                // An error while handling the fix ends the attempt: the dialog closes and the
                // client stops, but hasReceived stays false.
                WaitDialog.dismiss();
                Log.i(TAG, e.toString());
                mLocationClient.stop();
            }
        }
    }

    private ClockInLocationListener clockInLocationListener;

    /**
     * Updates the area prompt from fixes of the client started for the tip.
     */
    private final BDAbstractLocationListener tipLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            try {
                // Accepts the same three fix types as the punch listener and ignores null results.
                if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                    mBDLocation = location;
                    mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    isPolygonContainsPoint();
                }
            } catch (Exception e) {
                Log.i(TAG, e.toString());
            }
        }
    };

    /**
     * 运行中弹出定位位置照片提示框
     */
    private void locationPhotoPrompt() {
        // Shows the location-photo sheet. Confirming uploads the photo, and
        // uploadAttendancePhotoCallBack then continues with startFace.
        BottomMenu.build(this).setCustomView(R.layout.dialog_photo_clock, new BottomMenu.OnBindView() {
            @Override
            public void onBind(BottomMenu dialog, View v) {
                // Kept so that onActivityResult, which runs after this callback, can reach the
                // sheet and its image view.
                mBottomMenu = dialog;
                TextView titleView = (TextView) v.findViewById(R.id.dialog_title);
                mDeleteView = (DeleteView) v.findViewById(R.id.dialog_iv);
                Button button = (Button) v.findViewById(R.id.dialog_btn);
                // The title follows clockInType, which the click sets before this sheet opens.
                if (clockInType == 1) {
                    titleView.setText("上午上班打卡");
                } else if (clockInType == 2) {
                    titleView.setText("下午下班打卡");
                }
                mDeleteView.hideDeleteImg();
                mDeleteView.getTv().setVisibility(View.GONE);
                mDeleteView.getImg().setVisibility(View.VISIBLE);
                // Tapping the image opens the front camera until a picture is taken.
                mDeleteView.setOnClickListener(positionClickListener);
                button.setOnClickListener(view -> {
                    //点击确定
                    if (TextUtils.isEmpty(positionImgPath)) {
                        ToastUtils.showShort("请先拍照选择图片");
                    } else {
                        dialog.doDismiss();
                        WaitDialog.show(ClockInNewActivity.this, "加载中...").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
                        // The upload result returns in uploadAttendancePhotoCallBack.
                        mPresenter.uploadAttendancePhoto(positionImgPath);
                    }
                });
            }
        }).setCancelable(true).show();
    }

    /**
     * Asks for an ID photo before face recognition. It opens from startFace when no ID photo is on
     * file, and from signInFail on error 602.
     */
    private void facePhotoPrompt() {
        CustomDialog.build(this, R.layout.dialog_hint, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvHintTitle = (TextView) v.findViewById(R.id.dialog_hint_title);
                        TextView tvHintText = (TextView) v.findViewById(R.id.dialog_hint_text);
                        TextView tvHintCancel = (TextView) v.findViewById(R.id.dialog_hint_cancle);
                        TextView tvHintSure = (TextView) v.findViewById(R.id.dialog_hint_sure);
                        tvHintSure.setTextColor(ThemeUtil.getInstance().getColor(getApplicationContext()));
                        tvHintText.setText("您还未上传证件照，上传证件照后才能进行人脸识别");
                        tvHintSure.setText("上传");
                        // Both buttons clear isFaceCompletion, so the next punch can reach the
                        // face step again.
                        tvHintCancel.setOnClickListener(v1 -> {
                            isFaceCompletion = false;
                            dialog.doDismiss();
                        });
                        tvHintSure.setOnClickListener(v1 -> {
                            isFaceCompletion = false;
                            dialog.doDismiss();
                            // Setting uploadType 2 sends the next camera result straight to
                            // uploadImage instead of the preview.
                            uploadType = 2;
                            if (myX5Photo == null) {
                                myX5Photo = new MyX5Photo();
                            }
                            myX5Photo.rearCameraPhoto(null, ClockInNewActivity.this, ClockInNewActivity.this);
                        });
                    }
                }).setAlign(BaseDialog.ALIGN.DEFAULT)
                .setCancelable(true)
                .show();
    }

    /**
     * 本月考勤打卡状态、记录
     */
    @Override
    public void getTodayClockInAndRecordSuccess(ClockInTaskEntity clockInTaskEntity) {
        // A null result changes nothing on screen.
        if (clockInTaskEntity != null) {
            try {
                mClockInTask = clockInTaskEntity;
                // Everything below assumes getClockIn() is non-null. Any exception lands in the
                // catch and leaves the screen only partly filled.
                clockInID = mClockInTask.getClockIn().getId();
                // The face SDK is set up only when the rule enables face recognition. Each reload
                // picks a new random liveness action.
                if (mClockInTask.getClockIn().getOpenFace() == 1) {//getOpenFace() 开启人脸识别 0关 1开
                    initLicense();
                }
                // The location client is started here only to feed the area prompt. Its fixes
                // reach tipLocationListener, which updates the prompt.
                if (mClockInTask.getClockIn().isShowTip()) {
                    // This method also runs after every successful sign-in. Unregistering first
                    // keeps the tip listener registered only once.
                    mLocationClient.unRegisterLocationListener(tipLocationListener);
                    mLocationClient.registerLocationListener(tipLocationListener);
                    mLocationClient.start();
                    tvLocationPrompt.setVisibility(View.VISIBLE);
                }
                // Labels show the configured on-duty and off-duty times and each punch period,
                // formatted by DateUtil.getFormatMonth.
                tvAmWorkTime.setText("上班时间：" + DateUtil.getFormatMonth(mClockInTask.getClockIn().getAmOnDuty()));
                tvAmClockPeriod.setText("打卡时段：" + DateUtil.getFormatMonth(mClockInTask.getClockIn().getAmOnDutyStart()) + "-" +
                        DateUtil.getFormatMonth(mClockInTask.getClockIn().getAmOnDutyEnd()));
                tvPmWorkTime.setText("下班时间：" + DateUtil.getFormatMonth(mClockInTask.getClockIn().getPmOffDuty()));
                tvPmClockPeriod.setText("打卡时段：" + DateUtil.getFormatMonth(mClockInTask.getClockIn().getPmOffDutyStart()) + "-" +
                        DateUtil.getFormatMonth(mClockInTask.getClockIn().getPmOffDutyEnd()));
                // The counters and the calendar are filled only when the month report has an
                // attendance list.
                if (clockInTaskEntity.getMonthReport() != null && clockInTaskEntity.getMonthReport().getAttendances() != null) {
                    tvTimesOfBeLate.setText(clockInTaskEntity.getMonthReport().getAmLateDays() + "次");
                    tvNumberOfMiners.setText(clockInTaskEntity.getMonthReport().getAbsenceDays() + "次");
                    tvLeaveTimes.setText(clockInTaskEntity.getMonthReport().getLeaveDays() + "次");
                    tvLeaveEarly.setText(clockInTaskEntity.getMonthReport().getPmEarlyDays() + "次");
                    setDateData(clockInTaskEntity);
                    for (int i = 0; i < clockInTaskEntity.getMonthReport().getAttendances().size(); i++) {
                        String date = clockInTaskEntity.getMonthReport().getAttendances().get(i).getDate();
                        // Today's record is found by matching its date text with today's
                        // yyyy-MM-dd.
                        if (date.equals(DateUtil.getYearMonthDayForm(false))) {
                            amOnDutyPunchType = clockInTaskEntity.getMonthReport().getAttendances().get(i).getAmOnDutyPunchType();
                            // Morning codes: 0 or an unknown code shows "not punched"; 1 shows a
                            // normal punch time; 5 shows a late punch time with the tick icon.
                            if (amOnDutyPunchType == 0) {//0:未打卡
                                tvAmClockStatus.setText("未打卡");
                            } else if (amOnDutyPunchType == 1) {//1:正常
                                ivAmClockStatus.setImageResource(R.mipmap.ic_tick_circle_green);
                                Spanned spanned = HtmlCompat.fromHtml("上班打卡：<font color='#333333'>" + clockInTaskEntity.getMonthReport().getAttendances().get(i).getAmOnDuty() + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                                tvAmClockStatus.setText(spanned, TextView.BufferType.SPANNABLE);
                            } else if (amOnDutyPunchType == 5) {//5:晚到
                                ivAmClockStatus.setImageResource(R.mipmap.ic_tick_circle_green);
                                Spanned spanned = HtmlCompat.fromHtml("迟到打卡：<font color='#333333'>" + clockInTaskEntity.getMonthReport().getAttendances().get(i).getAmOnDuty() + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                                tvAmClockStatus.setText(spanned, TextView.BufferType.SPANNABLE);
                            } else {
                                tvAmClockStatus.setText("未打卡");
                            }

                            // Evening codes: 1 shows a normal punch time and 6 an early-leave
                            // punch time; any other code shows "not punched".
                            pmOffDutyPunchType = clockInTaskEntity.getMonthReport().getAttendances().get(i).getPmOffDutyPunchType();
                            if (pmOffDutyPunchType == 0) {//0:未打卡
                                tvPmClockStatus.setText("未打卡");
                            } else if (pmOffDutyPunchType == 1) {//1:正常
                                ivPmClockStatus.setImageResource(R.mipmap.ic_tick_circle_green);
                                Spanned spanned = HtmlCompat.fromHtml("下班打卡：<font color='#333333'>" + clockInTaskEntity.getMonthReport().getAttendances().get(i).getPmOffDuty() + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                                tvPmClockStatus.setText(spanned, TextView.BufferType.SPANNABLE);
                            } else if (pmOffDutyPunchType == 6) {//6:早退
                                ivPmClockStatus.setImageResource(R.mipmap.ic_tick_circle_green);
                                Spanned spanned = HtmlCompat.fromHtml("早退打卡：<font color='#333333'>" + clockInTaskEntity.getMonthReport().getAttendances().get(i).getPmOffDuty() + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY);
                                tvPmClockStatus.setText(spanned, TextView.BufferType.SPANNABLE);
                            } else {
                                tvPmClockStatus.setText("未打卡");
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 当前月份数据填充
     *
     * @param clockInTaskEntity
     */
    private void setDateData(ClockInTaskEntity clockInTaskEntity) {
        // Builds the calendar cells: blank padding up to the first day's weekday, then one cell
        // per calendar day, merged with that day's attendance record when one exists.
        try {
            List<DateEntity> dateEntities = new ArrayList<>();
            if (clockInTaskEntity.getMonthReport() != null && clockInTaskEntity.getMonthReport().getMonthCalendar().size() > 0) {
                tvBgMonth.setVisibility(View.VISIBLE);
                // The first calendar entry is treated as the month's first day, and its weekday
                // sets the padding.
                Date todayDate = inputFormat.parse(clockInTaskEntity.getMonthReport().getMonthCalendar().get(0).getDate());
                //转换格式
                String todayDateFormat = outputFormat.format(todayDate);
                //获取当前1号星期
                int todayWeekday = Integer.parseInt(DateUtil.getWeekday(todayDateFormat));
                // If DateUtil.getWeekday returns 3 for that day, three blank cells come first, so
                // day 1 lands in the fourth column of the seven-column grid.
                for (int i = 0; i < todayWeekday; i++) {
                    DateEntity dateEntity = new DateEntity();
                    dateEntity.setType(0);
                    dateEntities.add(dateEntity);
                }
                String[] split = todayDateFormat.split("-");
                String month = split[1];
                //判断小于10去掉01的"0 占位符
                String monthStr = Integer.parseInt(month) < 10 ? month.replaceAll("0", "") : month;
                //数据填充
                tvBgMonth.setText(monthStr);
                for (int i = 0; i < clockInTaskEntity.getMonthReport().getMonthCalendar().size(); i++) {
                    DateEntity dateEntity = new DateEntity();
                    dateEntity.setType(1);
                    Date date = inputFormat.parse(clockInTaskEntity.getMonthReport().getMonthCalendar().get(i).getDate());
                    //转换为 yyyy-MM-dd
                    String format = outputFormat.format(date);
                    dateEntity.setDate(format);
                    // The day number is the list index plus one, so the calendar list must start
                    // on day 1 with no gaps.
                    dateEntity.setDay(i + 1);
                    // Marks today by comparing the device date with the cell date.
                    if (DateUtil.getYearMonthDayForm(false).equals(format)) {
                        dateEntity.setToDay(true);
                    } else {
                        dateEntity.setToDay(false);
                    }
                    dateEntity.setWorkDay(clockInTaskEntity.getMonthReport().getMonthCalendar().get(i).getWorkDay() == 1);
                    dateEntity.setFestival(clockInTaskEntity.getMonthReport().getMonthCalendar().get(i).getHolidayName());
                    dateEntity.setClockStatus(0);
                    if (clockInTaskEntity.getMonthReport().getAttendances() != null && clockInTaskEntity.getMonthReport().getAttendances().size() > 0) {
                        for (int j = 0; j < clockInTaskEntity.getMonthReport().getAttendances().size(); j++) {
                            if (format.equals(clockInTaskEntity.getMonthReport().getAttendances().get(j).getDate())) {
                                int amOnDutyPunchType = clockInTaskEntity.getMonthReport().getAttendances().get(j).getAmOnDutyPunchType();
                                int pmOffDutyPunchType = clockInTaskEntity.getMonthReport().getAttendances().get(j).getPmOffDutyPunchType();
                                // Both halves 1 gives status 1; both 2 gives 2; a 2, 5 or 6 on
                                // either half gives 3; anything else stays 0. For example, 1 and 6
                                // gives 3, and 0 and 0 gives 0.
                                if (amOnDutyPunchType == 1 && pmOffDutyPunchType == 1) {//正常考勤
                                    dateEntity.setClockStatus(1);
                                } else if (amOnDutyPunchType == 2 && pmOffDutyPunchType == 2) {//未打卡
                                    dateEntity.setClockStatus(2);
                                } else if (amOnDutyPunchType == 5 || amOnDutyPunchType == 6 || amOnDutyPunchType == 2
                                        || pmOffDutyPunchType == 2 || pmOffDutyPunchType == 5 || pmOffDutyPunchType == 6) {//状态异常
                                    dateEntity.setClockStatus(3);
                                }
                                // The dialog opened by onDateClick reads these fields, including
                                // the two period strings.
                                dateEntity.setAmOnClickedType(clockInTaskEntity.getMonthReport().getAttendances().get(j).getAmOnClickedType());
                                dateEntity.setPmOffClickedType(clockInTaskEntity.getMonthReport().getAttendances().get(j).getPmOffClickedType());
                                dateEntity.setAmOnDutyPunchType(amOnDutyPunchType);
                                dateEntity.setPmOffDutyPunchType(pmOffDutyPunchType);
                                dateEntity.setWeek(clockInTaskEntity.getMonthReport().getAttendances().get(j).getDayOfWeek());
                                dateEntity.setAmOnDuty(clockInTaskEntity.getMonthReport().getAttendances().get(j).getAmOnDuty());
                                dateEntity.setPmOffDuty(clockInTaskEntity.getMonthReport().getAttendances().get(j).getPmOffDuty());
                                dateEntity.setAmOnDutyTime(DateUtil.getFormatMonth(clockInTaskEntity.getMonthReport().getAttendances().get(j).getAmOnDutyStart()) + "-" + DateUtil.getFormatMonth(clockInTaskEntity.getMonthReport().getAttendances().get(j).getAmOnDutyEnd()));
                                dateEntity.setPmOffDutyTime(DateUtil.getFormatMonth(clockInTaskEntity.getMonthReport().getAttendances().get(j).getPmOffDutyStart()) + "-" + DateUtil.getFormatMonth(clockInTaskEntity.getMonthReport().getAttendances().get(j).getPmOffDutyEnd()));
                                break;
                            }
                        }
                    }
                    dateEntities.add(dateEntity);
                }
            } else {
                tvBgMonth.setVisibility(View.GONE);
            }

            // Seven columns hold one week per row, which the padding above lines up.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
            // A new adapter is set for every fill, so no old cells remain.
            DateAdapter dateAdapter = new DateAdapter(this, dateEntities);
            dateAdapter.setClickListener(this);
            mRecyclerView.setAdapter(dateAdapter);
            mRecyclerView.setLayoutManager(gridLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTodayClockInAndRecordFail(int errorCode, String msg) {
        ToastUtils.showShort(msg);
        if (errorCode == 300) {
            logOut();
        }
    }

    @Override
    public void signInSuccess(String result) {
        isAccomplish = false;
        TipDialog.show(this, "打卡成功！", TipDialog.TYPE.SUCCESS);
        //刷新考勤打卡状态和记录
        getTodayClockInAndRecord();
    }

    @Override
    public void signInFail(int errorCode, String msg) {
        // Error 602 opens the ID-photo prompt; any other error shows its message, and 300 also
        // sends the user to login.
        isAccomplish = false;
        WaitDialog.dismiss();
        if (errorCode == 602) {
            facePhotoPrompt();
        } else {
            ToastUtils.showShort(msg);
            if (errorCode == 300) {
                logOut();
            }
        }
    }

    /**
     * 获取当月考勤打卡
     */
    @Override
    public void getClockInRecordSuccess(ClockInRecordEntity recordEntity) {
        // Fills the grid the same way as setDateData, but from a single month's record. A change
        // to the cell rules must be made in both methods.
        try {
            List<DateEntity> dateEntities = new ArrayList<>();
            // The four counters are updated even when the month has no calendar days.
            tvTimesOfBeLate.setText(recordEntity.getAmLateDays() + "次");
            tvNumberOfMiners.setText(recordEntity.getAbsenceDays() + "次");
            tvLeaveTimes.setText(recordEntity.getLeaveDays() + "次");
            tvLeaveEarly.setText(recordEntity.getPmEarlyDays() + "次");
            if (recordEntity.getMonthCalendar() != null && recordEntity.getMonthCalendar().size() > 0) {
                tvBgMonth.setVisibility(View.VISIBLE);
                Date todayDate = inputFormat.parse(recordEntity.getMonthCalendar().get(0).getDate());
                String todayDateFormat = outputFormat.format(todayDate);
                int todayWeekday = Integer.parseInt(DateUtil.getWeekday(todayDateFormat));
                for (int i = 0; i < todayWeekday; i++) {
                    DateEntity dateEntity = new DateEntity();
                    dateEntity.setType(0);
                    dateEntities.add(dateEntity);
                }
                String[] split = todayDateFormat.split("-");
                String month = split[1];
                String monthStr = Integer.parseInt(month) < 10 ? month.replaceAll("0", "") : month;
                tvBgMonth.setText(monthStr);
                for (int i = 0; i < recordEntity.getMonthCalendar().size(); i++) {
                    DateEntity dateEntity = new DateEntity();
                    dateEntity.setType(1);
                    Date date = inputFormat.parse(recordEntity.getMonthCalendar().get(i).getDate());
                    //转换为 yyyy-MM-dd
                    String format = outputFormat.format(date);
                    dateEntity.setDate(format);
                    dateEntity.setDay(i + 1);
                    if (DateUtil.getYearMonthDayForm(false).equals(format)) {
                        dateEntity.setToDay(true);
                    } else {
                        dateEntity.setToDay(false);
                    }
                    dateEntity.setWorkDay(recordEntity.getMonthCalendar().get(i).getWorkDay() == 1);
                    dateEntity.setFestival(recordEntity.getMonthCalendar().get(i).getHolidayName());
                    dateEntity.setClockStatus(0);
                    if (recordEntity.getAttendances() != null && recordEntity.getAttendances().size() > 0) {
                        for (int j = 0; j < recordEntity.getAttendances().size(); j++) {
                            if (format.equals(recordEntity.getAttendances().get(j).getDate())) {
                                int amOnDutyPunchType = recordEntity.getAttendances().get(j).getAmOnDutyPunchType();
                                int pmOffDutyPunchType = recordEntity.getAttendances().get(j).getPmOffDutyPunchType();
                                if (amOnDutyPunchType == 1 && pmOffDutyPunchType == 1) {//正常考勤
                                    dateEntity.setClockStatus(1);
                                } else if (amOnDutyPunchType == 2 && pmOffDutyPunchType == 2) {//未打卡
                                    dateEntity.setClockStatus(2);
                                } else if (amOnDutyPunchType == 5 || amOnDutyPunchType == 6 || amOnDutyPunchType == 2
                                        || pmOffDutyPunchType == 2 || pmOffDutyPunchType == 5 || pmOffDutyPunchType == 6) {//状态异常
                                    dateEntity.setClockStatus(3);
                                }
                                dateEntity.setAmOnClickedType(recordEntity.getAttendances().get(j).getAmOnClickedType());
                                dateEntity.setPmOffClickedType(recordEntity.getAttendances().get(j).getPmOffClickedType());
                                dateEntity.setAmOnDutyPunchType(amOnDutyPunchType);
                                dateEntity.setPmOffDutyPunchType(pmOffDutyPunchType);
                                dateEntity.setWeek(recordEntity.getAttendances().get(j).getDayOfWeek());
                                // Appending an empty string turns the punch values into text
                                // before they are stored.
                                dateEntity.setAmOnDuty(recordEntity.getAttendances().get(j).getAmOnDuty() + "");
                                dateEntity.setPmOffDuty(recordEntity.getAttendances().get(j).getPmOffDuty() + "");
                                dateEntity.setAmOnDutyTime(DateUtil.getFormatMonth(recordEntity.getAttendances().get(j).getAmOnDutyStart()) + "-" + DateUtil.getFormatMonth(recordEntity.getAttendances().get(j).getAmOnDutyEnd()));
                                dateEntity.setPmOffDutyTime(DateUtil.getFormatMonth(recordEntity.getAttendances().get(j).getPmOffDutyStart()) + "-" + DateUtil.getFormatMonth(recordEntity.getAttendances().get(j).getPmOffDutyEnd()));
                                break;
                            }
                        }
                    }
                    dateEntities.add(dateEntity);
                }
            } else {
                tvBgMonth.setVisibility(View.GONE);
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
            DateAdapter dateAdapter = new DateAdapter(this, dateEntities);
            dateAdapter.setClickListener(this);
            mRecyclerView.setAdapter(dateAdapter);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            dateAdapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getClockInRecordFail(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void uploadCallBack(int code, String url) {
        WaitDialog.dismiss();
        if (code == 200) {
            ToastUtils.showShort("上传成功！");
            Intent intent = new Intent(this, FaceLivenessExpActivity.class);
            startActivityForResult(intent, 100);
        } else {
            ToastUtils.showShort(url);
        }
    }

    @Override
    public void uploadAttendancePhotoCallBack(int code, String url) {
        WaitDialog.dismiss();
        // The local path is cleared whatever the result, so a failed upload requires a new photo.
        positionImgPath = "";
        if (code == 200) {
            ToastUtils.showShort("上传成功！");
            // The uploaded URL is kept for signIn, and the punch skips the area check and goes
            // straight to the face step.
            positionImgUrl=url;
            startFace();
        } else {
            ToastUtils.showShort(url);
        }
    }

    @Override
    public void pointIsInAreaSuccess(ClockInRecordEntity clockInVO) {
        // A null answer leaves the wait dialog on screen.
        if (clockInVO != null) {
            WaitDialog.dismiss();
            // Only a point inside the area moves the punch on to the face step.
            if (clockInVO.isIn()) {
                startFace();
            } else {
                ToastUtils.showShort("当前不在打卡范围！");
            }
        }
    }

    @Override
    public void pointIsInAreaFail(String error) {
        ToastUtils.showShort(error);
        WaitDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Takes the lock again after onStop released it; because counting is off, the extra
        // acquire on first start does no harm.
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed and the client stopped, so the client keeps no reference to this
        // activity.
        super.onDestroy();
        if (wakeLock != null) {
            wakeLock.release();
        }
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(tipLocationListener);
            // Of the punch listeners, only the latest one is unregistered. Earlier ones ignore
            // further fixes because their hasReceived is already true.
            if (clockInLocationListener != null) {
                mLocationClient.unRegisterLocationListener(clockInLocationListener);
            }
            mLocationClient.stop();
        }
        // Leaves the shared liveness list empty for the next screen that uses it.
        Constants.livenessList.clear();
    }

    /**
     * 再次登录
     */
    private void logOut() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the task closes this screen together with the rest of the back stack, so login
        // becomes the only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
