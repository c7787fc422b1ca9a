/*
 * Lets the user scan for nearby locks over Bluetooth, pick one and set it up. Setup runs through a
 * chain of SDK calls: initialization, then clock setting, then a battery reading, then passcode
 * creation, each started from the callback of the step before. The lock data, battery level and
 * password then go to the presenter. The presenter's success callback leads to a bind request and
 * finally to a dialog that shows the passcode. If the presenter reports that initialization
 * failed, the lock is reset through the SDK. Fields carry the chosen device, the lock data and the
 * intent extras between these asynchronous steps.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.dialog.PwdConfirmDialog;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.app.widget.datepicker.DateFormatUtils;
import com.lanvotor.aheadoanew.di.component.DaggerAddLockComponent;
import com.lanvotor.aheadoanew.mvp.contract.AddLockContract;
import com.lanvotor.aheadoanew.mvp.presenter.AddLockPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.LockListAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.WaitDialog;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.callback.GetBatteryLevelCallback;
import com.ttlock.bl.sdk.callback.InitLockCallback;
import com.ttlock.bl.sdk.callback.ResetLockCallback;
import com.ttlock.bl.sdk.callback.ScanLockCallback;
import com.ttlock.bl.sdk.callback.SetLockTimeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.security.SecureRandom;

public class AddLockActivity extends AheadBaseActivity<AddLockPresenter> implements AddLockContract.View , LockListAdapter.onLockItemClick {
    /**
     * Sent with the location permission request and checked again in onRequestPermissionsResult,
     * so that scanning resumes only for this request.
     */
    protected static final int REQUEST_PERMISSION_REQ_CODE = 1;

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.add_lock_list_rv)
    RecyclerView addLockListRv;

    private LockListAdapter mListApapter;
    /**
     * Set in onClick and read by every later setup step and by the reset path, so those steps
     * assume a device has already been tapped.
     */
    private ExtendedBluetoothDevice bluetoothDevice;
    /**
     * mLockData keeps the data returned by initialization so that initLockFail can reset the same
     * lock; lockId is filled from the presenter's init result.
     */
    private String mLockData = "", lockId;
    private String showOnly;
    private String activityType;
    /**
     * Defaults to true, so a random passcode is created unless the intent passes IsPwd as false.
     */
    private boolean isPwd = true;
    /**
     * These are filled from the intent only when ActivityType is non-empty; otherwise they keep
     * their empty defaults and dormNumber stays null.
     */
    private String lockName = "", buildName = "", dormNumber, expirationTime = "", customPwd = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddLockComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_lock;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        title.setText("附近的锁");
        left.setOnClickListener(v -> finish());
        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);

        right.setImageResource(R.drawable.ic_white_search);
        right.setMaxWidth(10);
        right.setMaxHeight(10);
        right.setOnClickListener(v -> {
            startScan();
        });

        showOnly = getIntent().getStringExtra("ShowOnly");
        activityType = getIntent().getStringExtra("ActivityType");

        // The lock details are read only when ActivityType is non-null and non-empty.
        if(activityType != null && !activityType.equals("")){
            lockName = getIntent().getStringExtra("LockAlias");
            buildName = getIntent().getStringExtra("BuildName");
            dormNumber = getIntent().getStringExtra("DormNumber");
            isPwd = getIntent().getBooleanExtra("IsPwd",true);
            expirationTime = getIntent().getStringExtra("ExpirationTime");
        }

        // The adapter is created before scanning so that found devices have a list to go to, and
        // the SDK's Bluetooth service is prepared before the first scan.
        initList();
        initBtService();
        ensureBluetoothIsEnabled();
        startScan();
    }

    private void initList() {
        mListApapter = new LockListAdapter(this);
        addLockListRv.setAdapter(mListApapter);
        addLockListRv.setLayoutManager(new LinearLayoutManager(this));
        mListApapter.setOnLockItemClick(this);
    }

    @Override
    public void onClick(ExtendedBluetoothDevice device, boolean isWifi) {
        this.bluetoothDevice = device;
        // Only taps flagged isWifi start initialization; any other tap just records the device.
        if(isWifi){
            initLock();
        }
    }


    private void initLock() {
        // The dialog cannot be cancelled while setup runs. It is dismissed on failure here, or
        // later by bindLockSuccess, getFailed or the reset callbacks.
        WaitDialog.show(this, "加载中").setTheme(DialogSettings.THEME.DARK).setCancelable(false);
        TTLockClient.getDefault().initLock(bluetoothDevice, new InitLockCallback() {
            @Override
            public void onInitLockSuccess(String lockData) {
                mLockData = lockData;
                setLockTime(lockData, bluetoothDevice.getAddress());
            }

            @Override
            public void onFail(LockError error) {
                WaitDialog.dismiss();
                ToastUtils.showShort(error.getDescription());
            }
        });
    }

    // 先校准时间，无论成功与否都继续读取电量
    private void setLockTime(String lockData, String lockMac) {
        // The time is captured once, so the logged value is the same one sent to the lock.
        long currentTime = System.currentTimeMillis();
        TTLockClient.getDefault().setLockTime(currentTime, lockData, lockMac, new SetLockTimeCallback() {
            @Override
            public void onSetTimeSuccess() {
                Log.i("TAG", "校准时间成功-" + DateFormatUtils.long2Str(currentTime, true));
                getLockBatteryLevel(lockData, lockMac);
            }

            @Override
            public void onFail(LockError error) {
                Log.i("TAG", "校准时间失败");
                getLockBatteryLevel(lockData, lockMac);
            }
        });
    }

    // 读取电量失败时按100上报
    private void getLockBatteryLevel(String lockData, String lockMac) {
        TTLockClient.getDefault().getBatteryLevel(lockData, lockMac, new GetBatteryLevelCallback() {
            @Override
            public void onGetBatteryLevelSuccess(int electricQuantity) {
                Log.i("TAG", "获取锁电量成功-" + electricQuantity);
                customPassWord(electricQuantity, lockData, lockMac);
            }

            @Override
            public void onFail(LockError error) {
                Log.i("TAG", "获取锁电量失败-" + error.getErrorMsg());
                customPassWord(100, lockData, lockMac);
            }
        });
    }


    /**
     * nextDouble is in [0,1), so d falls in [100000, 1000000) and the cast always gives six
     * digits; for example, 0.5 gives (4.5+1)*100000 = 550000.
     */
    private String randomNumber() {
        SecureRandom r = new SecureRandom();
        double d = (r.nextDouble() * 9 + 1) * 100000;
        return String.valueOf((int) d);
    }


    private void customPassWord(int electricQuantity, String lockData, String lockMac) {

        // When IsPwd was false, an empty password is passed to the SDK.
        String password = isPwd ? randomNumber() : "";

        long startDate = System.currentTimeMillis();
        // The passcode is valid from now until expirationTime, parsed by DateFormatUtils with the
        // true flag.
        long endDate = DateFormatUtils.str2Long(expirationTime,true);
        TTLockClient.getDefault().createCustomPasscode(password, startDate, endDate, lockData, lockMac, new CreateCustomPasscodeCallback() {
            @Override
            public void onCreateCustomPasscodeSuccess(String passcode) {
                // customPwd keeps the passcode the SDK returns, for the confirmation dialog shown
                // after binding.
                customPwd = passcode;
                Log.i("TAG", "设置密码成功-" + passcode);
                // Passes the device name, MAC address, lock data, alias, battery level as a string
                // and the password sent to the SDK.
                mPresenter.initLock(bluetoothDevice.getName(),bluetoothDevice.getAddress(),lockData,lockName,String.valueOf(electricQuantity),password);
            }

            @Override
            public void onFail(LockError error) {
                Log.i("TAG", "设置密码失败-" + error.getErrorMsg());
                // Even if passcode creation fails, registration still goes ahead, with an empty
                // password.
                mPresenter.initLock(bluetoothDevice.getName(),bluetoothDevice.getAddress(),lockData,lockName,String.valueOf(electricQuantity),"");
            }
        });
    }


    private void initBtService() {
        TTLockClient.getDefault().prepareBTService(getApplicationContext());
    }

    /**
     * 需要开启定位权限才能搜索到蓝牙
     */
    private void startScan() {
        // Scanning needs fine location. Without it, the scan waits for the permission result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSION_REQ_CODE);
        } else {
            getScanLockCallback();
        }
    }


    /**
     * 扫描锁
     */
    private void getScanLockCallback() {
        // This dialog, unlike the setup one, can be cancelled. It closes on the first device found
        // or on a scan failure.
        WaitDialog.show(this, "搜索中").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
        TTLockClient.getDefault().startScanLock(new ScanLockCallback() {
            @Override
            public void onScanLockSuccess(ExtendedBluetoothDevice device) {
                WaitDialog.dismiss();
                if (mListApapter != null) {
                    // Each found device is handed to the adapter as it arrives, while the dialog
                    // closes on the first one.
                    mListApapter.updateData(device);
                }
            }

            @Override
            public void onFail(LockError error) {
                WaitDialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Scanning resumes only if the permission was granted; a denial leaves it stopped until
        // the search button is tapped.
        if (requestCode == REQUEST_PERMISSION_REQ_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getScanLockCallback();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Bluetooth service prepared in initBtService.
        TTLockClient.getDefault().stopBTService();

    }

    @Override
    public void initLockSuccess(String s) {
        // The presenter's result is passed through UrBase64.DES with false, and the output serves
        // as the lock id for binding.
        lockId = UrBase64.DES(s,false);
        mPresenter.bindLock(buildName,dormNumber,lockName,lockId);
    }

    @Override
    public void bindLockSuccess(String dorm) {
        // Final step of a successful setup, closing the dialog opened in initLock.
        WaitDialog.dismiss();
        UrBase64.DES(dorm,false);
        ToastUtils.showShort("绑定成功");
        // customPwd is empty here if passcode creation failed.
        new PwdConfirmDialog(this,customPwd).show();
    }

    @Override
    public void initLockFail(String error) {
        // Registration failed, so the lock is returned to an uninitialized state using the data
        // from initLock; the reset callbacks close the wait dialog.
        resetLock(mLockData, bluetoothDevice.getAddress(),false);
        ToastUtils.showShort(error);
    }


    /**
     * 重置锁，恢复到未初始化状态
     */
    private void resetLock(String lockData, String lockMac,boolean isDisplay) {
        // The outcome of the reset only closes the dialog; nothing further is reported to the
        // user.
        TTLockClient.getDefault().resetLock(lockData, lockMac, new ResetLockCallback() {
            @Override
            public void onResetLockSuccess() {
                WaitDialog.dismiss();
            }

            @Override
            public void onFail(LockError error) {
                WaitDialog.dismiss();
            }
        });
    }


    @Override
    public void getFailed(String dorm) {
        WaitDialog.dismiss();
    }

}
