/*
 * Drives a door-lock screen: it finds the lock record by one of three launch paths, shows the
 * lock's name and battery, and unlocks it over Bluetooth through TTLockClient. The lockInfo field
 * is shared by every lock call, so it must be set first; the unlock path shows an error toast
 * while it is null. A successful unlock runs a fixed chain: record the result through the
 * presenter, set the lock's clock, and only if that succeeds read the battery, which is posted as
 * an event and uploaded. Bluetooth state, from the initial check, onActivityResult or
 * setBluetoothStatus, switches the unlock controls between enabled and greyed out.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.LockElectricityEvent;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.receiver.BluetoothMonitorReceiver;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.MMKVUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.app.widget.CircleProgressView;
import com.lanvotor.aheadoanew.di.component.DaggerUnLockComponent;
import com.lanvotor.aheadoanew.mvp.contract.UnLockContract;
import com.lanvotor.aheadoanew.mvp.model.LockFunModel;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.presenter.UnLockPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.LockFunAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.WaitDialog;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.callback.GetBatteryLevelCallback;
import com.ttlock.bl.sdk.callback.ResetLockCallback;
import com.ttlock.bl.sdk.callback.SetLockTimeCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the MVP view for UnLockPresenter, whose callbacks report server results, and as the
 * click listener for the function grid built in initData.
 */
public class UnLockActivity extends AheadBaseActivity<UnLockPresenter> implements UnLockContract.View, LockFunAdapter.OnClickItem {

    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_lock_name)
    TextView tvTopLockName;
    @BindView(R.id.base_toolbar)
    RelativeLayout baseToolbar;
    @BindView(R.id.circle_progress_view)
    CircleProgressView circleProgressView;
    @BindView(R.id.tv_current_battery)
    TextView tvCurrentBattery;
    @BindView(R.id.tv_electricity)
    TextView tvElectricity;
    @BindView(R.id.iv_center_lock)
    ImageView ivCenterLock;
    @BindView(R.id.tv_center_text)
    TextView tvCenterText;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.tv_click_unlock)
    TextView tvClickUnlock;
    @BindView(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @BindView(R.id.tv_bluetooth)
    TextView tvBluetooth;
    @BindView(R.id.un_lock_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    /**
     * Registered in initReceiver and unregistered in onDestroy; the two calls must stay paired.
     */
    private BluetoothMonitorReceiver bluetoothMonitorReceiver;
    /**
     * Unit part of the title; when empty, setPageData builds the title from building and dorm
     * only.
     */
    private String unitNumber = "";
    /**
     * Launch type from the intent; the value 2 adds the assign-lock entry to the grid.
     */
    private int mType = 1;
    private LockFunAdapter lockFunAdapter;
    private List<LockFunModel> lockFuns = new ArrayList<>();
    private boolean shakeFlip;//是否摇一摇
    /**
     * Null until one of the initData paths or getLockByLockIdSuccess fills it; every TTLock call
     * reads its lock data and MAC from here.
     */
    private PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo;
    /**
     * Holds at most one player: playVoice releases the old one before making a new one, and
     * onDestroy frees the last.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * The user id and name are read once in initData and sent with each unlock record.
     */
    private String userId = "";
    private String userName = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view; inject sets
        // mPresenter, so the presenter can be used only after this runs.
        DaggerUnLockComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Sets up Bluetooth, the receiver and the grid, then resolves lockInfo by launch path: the
     * shake flag unlocks at once, a LockId is fetched from the server, otherwise the cached lock
     * is used.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ensureBluetoothIsEnabled();
        //       接口参数初始化
        TTLockClient.getDefault().prepareBTService(this);

        if (TTLockClient.getDefault().isBLEEnabled(this)) {
            ivBluetooth.setImageResource(R.mipmap.ic_ly_purple);
            tvBluetooth.setText("蓝牙已开启");
            setPageStatus(true);
        } else {
            ivBluetooth.setImageResource(R.mipmap.ic_gray_bluetooth);
            tvBluetooth.setText("蓝牙未开启");
            setPageStatus(false);
        }
        // Registered after the initial state is drawn, so later adapter changes reach the screen
        // through the receiver.
        initReceiver();

        userId = AheadCache.getInstance().getUserId();
        userName = AheadCache.getInstance().getUser().getUserName();

        // The first two entries are always present, and settings is always added last. For
        // example, the LockId path yields four items: dynamic password, share key, assign lock,
        // settings.
        lockFuns.add(new LockFunModel(R.mipmap.ic_dtmm, "动态密码", ""));
        lockFuns.add(new LockFunModel(R.mipmap.ic_fpys, "分享钥匙", ""));


        shakeFlip = getIntent().getBooleanExtra("ShakeFlip", false);
        String lockId;
        // The shake path loads the lock saved under "lock_info_data" in MMKV, puts it into
        // AheadCache, reads it back and unlocks without a tap.
        if (shakeFlip) {
            PersonalRoomEntity.RecordsBean.DoorLockInfoBean tempLockInfo = MMKVUtil.getInstance().getLockInfo("lock_info_data");
            AheadCache.getInstance().setLockInfo(tempLockInfo);
            lockInfo = AheadCache.getInstance().getLockInfo();
            unitNumber = LockListActivity.getUnitNumber();
            setPageData();
            doUnlock();
        } else if (!TextUtils.isEmpty(lockId = getIntent().getStringExtra("LockId"))) {
            lockFuns.add(new LockFunModel(R.mipmap.ic_fpms, "分配门锁", ""));
            mPresenter.getLockByLockId(lockId);
        } else {
            mType = getIntent().getIntExtra("type", 1);
            if (mType == 2) {
                lockFuns.add(new LockFunModel(R.mipmap.ic_fpms, "分配门锁", ""));
            }
            lockInfo = AheadCache.getInstance().getLockInfo();
            unitNumber = LockListActivity.getUnitNumber();
            setPageData();
        }

        lockFuns.add(new LockFunModel(R.mipmap.ic_sz, "设置", ""));
        lockFunAdapter = new LockFunAdapter();
        lockFunAdapter.setOnClickItem(this);
        lockFunAdapter.setNewData(lockFuns);
        // Three columns: four entries fill one row and wrap one item onto a second row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(lockFunAdapter);
    }

    /**
     * Dispatches on the entry's label text, not its position, so the grid order can change freely.
     * It proceeds only when PracticalUtil.isFastClick() returns true, and it logs any exception
     * instead of passing it on.
     */
    @Override
    public void onItemClick(String text, int position) {
        try {
            if (PracticalUtil.isFastClick()) {
                if (lockInfo == null) {
                    ToastUtils.showShort("数据错误");
                    return;
                }
                // Any label not listed stays -1 and falls through both switches with no action.
                int switchCase = -1;
                switch (text) {
                    case "动态密码":
                        switchCase = 0;
                        break;
                    case "分享钥匙":
                        switchCase = 1;
                        break;
                    case "分配门锁":
                        switchCase = 2;
                        break;
                    case "设置":
                        switchCase = 3;
                        break;
                    default:
                        break;
                }

                switch (switchCase) {
                    case 0:
                        startActivity(new Intent(this, DynamicPwdActivityActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(this, ShareKeyListActivity.class));
                        break;
                    case 2:
                        Intent intent1 = new Intent(this, AssignDoorLockActivity.class);
                        // The assign screen gets the unit number without its "单元" suffix.
                        intent1.putExtra("UnitNumber", unitNumber);
                        startActivity(intent1);
                        break;
                    case 3:
                        startActivity(new Intent(this, LockSetActivity.class));
                        break;
                }
            }
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }
    }

    /**
     * Listens for adapter on/off changes and for ACL link connect and disconnect events.
     */
    private void initReceiver() {
        bluetoothMonitorReceiver = new BluetoothMonitorReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        registerReceiver(bluetoothMonitorReceiver, intentFilter);
    }

    /**
     * The title is building-unit单元-dorm, for example build "A", unit "3", dorm "101" gives
     * "A-3单元-101", and without a unit it gives "A-101". The battery ring and text show the stored
     * electric quantity, and below 30 they turn to the low-power colour.
     */
    private void setPageData() {
        if (!TextUtils.isEmpty(unitNumber)) {
            tvTopLockName.setText(lockInfo.getBuildName() + "-" + unitNumber + "单元-" + lockInfo.getDormNumber());
        } else {
            tvTopLockName.setText(lockInfo.getBuildName() + "-" + lockInfo.getDormNumber());
        }

        circleProgressView.setProgress(lockInfo.getElectricQuantity());
        tvElectricity.setText(lockInfo.getElectricQuantity() + "%");
        if (lockInfo.getElectricQuantity() < 30) {
            tvElectricity.setTextColor(getResources().getColor(R.color.low_power));
            circleProgressView.setProgColor(R.color.low_power);
            tvCurrentBattery.setTextColor(getResources().getColor(R.color.low_power));
        }
    }

    /**
     * true enables both unlock targets with the normal icon. false disables them and greys the
     * lock icon with a zero-saturation colour matrix, while setColorFilter(null) in the true
     * branch clears that grey filter.
     */
    private void setPageStatus(boolean flag) {
        if (flag) {
            tvClickUnlock.setBackground(getResources().getDrawable(R.drawable.bg_main_open));
            tvClickUnlock.setEnabled(true);
            llCenter.setEnabled(true);
            ivCenterLock.setColorFilter(null);
            ivCenterLock.setImageResource(R.mipmap.ic_un_lock);
            tvCenterText.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvClickUnlock.setBackground(getResources().getDrawable(R.drawable.bg_main_gray_open));
            tvClickUnlock.setEnabled(false);
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            llCenter.setEnabled(false);
            ivCenterLock.setImageResource(R.mipmap.ic_gray_lock);
            ivCenterLock.setColorFilter(f);
            tvCenterText.setTextColor(getResources().getColor(R.color.colorBlack999));
        }
    }

    /**
     * Public entry that applies the same enabled or greyed state and Bluetooth label as initData.
     */
    public void setBluetoothStatus(boolean flag) {
        setPageStatus(flag);
        if (flag) {
            ivBluetooth.setImageResource(R.mipmap.ic_ly_purple);
            tvBluetooth.setText("蓝牙已开启");
        } else {
            ivBluetooth.setImageResource(R.mipmap.ic_gray_bluetooth);
            tvBluetooth.setText("蓝牙未开启");
        }
    }

    @OnClick({R.id.iv_top_left, R.id.ll_center, R.id.tv_click_unlock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.ll_center:
            // The lock image area and the unlock button both start the same unlock.
            case R.id.tv_click_unlock:
                doUnlock();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1, RESULT_OK shows the Bluetooth-on state and any other result shows
        // the off state; other codes are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    setPageStatus(true);
                    ivBluetooth.setImageResource(R.mipmap.ic_ly_purple);
                    tvBluetooth.setText("蓝牙已开启");
                } else {
                    setPageStatus(false);
                    ivBluetooth.setImageResource(R.mipmap.ic_gray_bluetooth);
                    tvBluetooth.setText("蓝牙未开启");
                }
                break;
            default:
                break;
        }
    }

    private void lockInfoIsNull() {
        if (lockInfo == null) {
            ToastUtils.showShort("数据错误");
        }
    }

    /**
     * Releasing the previous player first keeps repeated unlocks from stacking players.
     * MediaPlayer.create returns null when it fails, so start would then throw, and the catch logs
     * that.
     */
    public void playVoice() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = MediaPlayer.create(this, R.raw.lock_open);
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends control code 3 with the cached lock data and MAC. Both callbacks dismiss the
     * cancelable wait dialog and record the outcome, status 0 on success and 1 with the SDK's
     * error message on failure.
     */
    private void doUnlock() {
        if (lockInfo == null) {
            ToastUtils.showShort("数据错误");
            return;
        }

        // Taken before the call so the failure callback can log how long the attempt took.
        String beforeUnlockDate = DateUtil.currentDatetime();

        WaitDialog.show(this, "开锁中...").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
        // 3: 开锁
        TTLockClient.getDefault().controlLock(3, lockInfo.getLockData(), lockInfo.getLockMac(), new ControlLockCallback() {
            @Override
            public void onControlLockSuccess(ControlLockResult controlLockResult) {
                WaitDialog.dismiss();
                ToastUtils.showShort("开锁成功！");


                playVoice();

                String afterUnlockDate = DateUtil.currentDatetime();

                insertUnLockInfo(0, "");

                // Starts the time-then-battery chain only after a successful unlock.
                setLockTime();
            }

            @Override
            public void onFail(LockError lockError) {
                WaitDialog.dismiss();
                ToastUtils.showLong("开锁失败,请靠近锁或确认锁是否正常！");

                String afterUnlockDate = DateUtil.currentDatetime();

                Log.i("TAG = ", DateUtil.getDistanceTime(beforeUnlockDate, afterUnlockDate));

                insertUnLockInfo(1, lockError.getErrorMsg());
            }
        });
    }

    /**
     * Writes the phone's current time in milliseconds to the lock. The battery is read only after
     * this succeeds, so a failed time sync also skips the battery refresh.
     */
    private void setLockTime() {
        long timestamp = System.currentTimeMillis();
        TTLockClient.getDefault().setLockTime(timestamp, lockInfo.getLockData(), lockInfo.getLockMac(), new SetLockTimeCallback() {
            @Override
            public void onSetTimeSuccess() {
                getLockBatteryLevel();
                Log.i("TAG", "同步数据成功");
            }

            @Override
            public void onFail(LockError lockError) {
                Log.i("TAG", "同步数据失败");
            }
        });
    }

    @Subscribe
    public final void settingEvent(SettingEvent settingEvent) {
    }

    /**
     * Updates the percentage and colours from the event: below 30 uses low power, otherwise white,
     * so 25 shows red-style and 80 shows white. The null check skips the update when the views are
     * not bound.
     */
    @Subscribe
    public final void LockElectricityEvent(LockElectricityEvent event) {
        if (tvElectricity != null) {
            tvElectricity.setText(event.getElectricQuantity() + "%");
            if (event.getElectricQuantity() < 30) {
                tvElectricity.setTextColor(getResources().getColor(R.color.low_power));
                circleProgressView.setProgColor(R.color.low_power);
                tvCurrentBattery.setTextColor(getResources().getColor(R.color.low_power));
            } else {
                tvElectricity.setTextColor(getResources().getColor(R.color.white));
                circleProgressView.setProgColor(R.color.white);
                tvCurrentBattery.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Sends control code 6 to the same lock, with its own null check and wait dialog, but records
     * nothing and plays no sound.
     */
    private void doLockLock() {
        if (lockInfo == null) {
            ToastUtils.showShort("获取钥匙数据错误");
            return;
        }

        ensureBluetoothIsEnabled();

        WaitDialog.show(this, "加载中").setTheme(DialogSettings.THEME.DARK).setCancelable(true);

        // 6: 闭锁
        TTLockClient.getDefault().controlLock(6, lockInfo.getLockData(), lockInfo.getLockMac(), new ControlLockCallback() {
            @Override
            public void onControlLockSuccess(ControlLockResult controlLockResult) {
                ToastUtils.showShort("闭锁成功!");
                WaitDialog.dismiss();
            }

            @Override
            public void onFail(LockError lockError) {
                ToastUtils.showShort("闭锁失败!");
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * 记录开锁信息
     *
     * @param status 0 开锁成功
     *               1 开锁失败
     * @param msg    失败信息
     */
    private void insertUnLockInfo(int status, String msg) {
        try {
            // 记录开锁信息
            if (lockInfo != null) {
                // The lock id and status go out as strings, so status 0 becomes "0". Exceptions
                // from the presenter call are logged, not passed on.
                mPresenter.insertUnLockInfo(String.valueOf(lockInfo.getId()), "2", userId, userName, "", lockInfo.getLockAlias(), msg, String.valueOf(status));
            }

        } catch (Exception e) {
            Log.i(TAG, e.toString());
        }
    }

    /**
     * 更新锁的电量
     *
     * @param battery 电量百分比
     */
    private void updateDoorLockElectricById(int battery) {
        try {
            if (lockInfo != null) {
                //更新锁表电量
                mPresenter.updateDoorLockBattery(String.valueOf(lockInfo.getId()), String.valueOf(battery));
            }
        } catch (Exception e) {
            Log.i(TAG, e.toString());
        }
    }

    @Override
    public void insertUnLockInfoSuccess(String message) {
        Log.i(TAG, "插入记录成功!");

    }

    @Override
    public void insertUnLockInfoFailed(String message) {
        Log.i(TAG, "插入记录失败!");
    }

    @Override
    public void updateDoorLockBatterySuccess(String message) {
        Log.i(TAG, "锁电量上传服务器成功!");

    }

    @Override
    public void updateBatteryFailed(String message) {
        Log.i(TAG, "锁电量上传服务器失败！");
    }

    /**
     * The response passes through UrBase64.DES with false and is then parsed by Gson as a lock
     * record, which is cached and becomes lockInfo.
     */
    @Override
    public void getLockByLockIdSuccess(String cryptogram) {
        cryptogram = UrBase64.DES(cryptogram, false);
        lockInfo = new Gson().fromJson(cryptogram, PersonalRoomEntity.RecordsBean.DoorLockInfoBean.class);
        AheadCache.getInstance().setLockInfo(lockInfo);
        // Strips "单元" because setPageData adds it back, so "3单元" becomes "3" and the title becomes
        // "A-3单元-101".
        unitNumber = lockInfo.getUnitNumber().replaceAll("单元", "");
        setPageData();
    }

    @Override
    public void getFailed(String message) {
        // Also closes any open wait dialog before showing the server message.
        WaitDialog.dismiss();
        ToastUtils.showShort(message);
    }

    private void resetLock() {
        ensureBluetoothIsEnabled();
        WaitDialog.show(this, "加载中").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
        // Resets the lock using the current lockInfo; the callbacks report success or the SDK
        // error and close the dialog.
        TTLockClient.getDefault().resetLock(lockInfo.getLockData(), lockInfo.getLockMac(), new ResetLockCallback() {
            @Override
            public void onResetLockSuccess() {
                ToastUtils.showShort("重置成功!");
                WaitDialog.dismiss();
            }

            @Override
            public void onFail(LockError lockError) {
                ToastUtils.showShort(lockError.getErrorMsg());
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * 读取锁的电量并更新
     */
    private void getLockBatteryLevel() {

        // Needs lockInfo and runs after the time sync. On success it posts LockElectricityEvent,
        // handled by the subscriber above, and uploads the value through
        // updateDoorLockElectricById.
        TTLockClient.getDefault().getBatteryLevel(lockInfo.getLockData(), lockInfo.getLockMac(), new GetBatteryLevelCallback() {

            @Override
            public void onGetBatteryLevelSuccess(int battery) {
                Log.i("TAG", "更新电量成功");
                new LockElectricityEvent(battery).post();
                updateDoorLockElectricById(battery);
            }

            @Override
            public void onFail(LockError error) {
                Log.i("TAG", error.getErrorMsg());

            }
        });

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Gives the base activity the layout to inflate for this screen.
        return R.layout.activity_un_lock;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes initReceiver; the player is then stopped and released, and the Bluetooth service
        // started in initData is stopped.
        unregisterReceiver(bluetoothMonitorReceiver);

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        TTLockClient.getDefault().stopBTService();
    }

    /**
     * Recolours the action bar from ThemeUtil and the status bar with the primary colour each time
     * the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //设置actionBar颜色
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
        }
        //设置statusBar颜色
        StatusBarUtil.setColor(this, Color.parseColor(getString(R.color.colorPrimary)), 0);
    }

}
