/*
 * Lock settings screen that talks to a TTLock lock over Bluetooth to set its clock, read its
 * battery level and reset all its passcodes. Each operation uses the lock data and MAC of the lock
 * info read from AheadCache in initData. Each shows a wait dialog, then the SDK callback dismisses
 * it and shows a toast for success or failure. The battery reading has a second step: the level is
 * kept in mElectricQuantity and sent to the server through the presenter, whose view callbacks
 * close the dialog and, on success, post a LockElectricityEvent with that level. A record list
 * backed by a Retrofit call is also defined, showing results in a RecyclerView or a no-data image.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.LockElectricityEvent;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.di.component.DaggerLockOperationRecordComponent;
import com.lanvotor.aheadoanew.mvp.contract.LockOperationRecordContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.api.retrofit.RetrofitAPIManager;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.model.lock.LockRecord;
import com.lanvotor.aheadoanew.mvp.presenter.LockOperationRecordPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.LockOperationRecordAdapter2;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.GetBatteryLevelCallback;
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback;
import com.ttlock.bl.sdk.callback.SetLockTimeCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 门锁设置：同步时间、更新电量、重置密码
 */
public class LockSetActivity extends AheadBaseActivity<LockOperationRecordPresenter> implements LockOperationRecordContract.View {
    /**
     * Builds the Dagger component from the app component and this view, then injects the
     * presenter, which the battery upload later calls through mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLockOperationRecordComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The bound views below are looked up in the layout returned here.
        return R.layout.activity_lock_operation_record;
    }

    @BindView(R.id.lock_operation_record_rv)
    RecyclerView mRv;

    @BindView(R.id.lock_operation_no_data)
    ImageView mIvNoData;

    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.ll_synchronous_data)
    LinearLayout llSynchronousData;
    @BindView(R.id.ll_update_battery)
    LinearLayout llUpdateBattery;

    /**
     * Created only in initList.
     */
    private LockOperationRecordAdapter2 recordAdapter;

    /**
     * Last battery level read from the lock. It is shared by the SDK callback, the server request
     * and the event posted after the server replies.
     */
    private int mElectricQuantity = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("设置");
        left.setOnClickListener(v -> finish());
        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        right.setVisibility(View.GONE);

        // The read-records text stays hidden; its click handler is attached only in initList.
        mTvRightText.setVisibility(View.GONE);
        mTvRightText.setText("读取记录");
        // Every lock operation below reads lockData and lockMac from this cached entry, so it is
        // loaded before any row can be tapped.
        lockInfo = AheadCache.getInstance().getLockInfo();
    }

    @OnClick({R.id.ll_synchronous_data, R.id.ll_update_battery, R.id.ll_clear_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_synchronous_data:
                setLockTime();
                break;
            case R.id.ll_update_battery:
                getLockBatteryLevel();
                break;
            case R.id.ll_clear_pwd:
                CustomDialog.build(this, R.layout.dialog_hint, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(final CustomDialog dialog, View v) {
                        TextView titleText = v.findViewById(R.id.dialog_hint_title);
                        TextView text = v.findViewById(R.id.dialog_hint_text);
                        TextView cancle = v.findViewById(R.id.dialog_hint_cancle);
                        TextView sure = v.findViewById(R.id.dialog_hint_sure);

                        titleText.setText("提示");
                        text.setText("该锁的密码都将被删除，确定继续吗？");
                        sure.setText("确定");

                        cancle.setOnClickListener(v1 -> dialog.doDismiss());
                        sure.setOnClickListener(v12 -> {
                            // The reset runs only when PracticalUtil.isFastClick() returns true;
                            // the confirmation dialog is dismissed in both cases.
                            if (PracticalUtil.isFastClick()) {
                                WaitDialog.show(LockSetActivity.this, "重置中...")
                                        .setTheme(DialogSettings.THEME.DARK)
                                        .setCancelable(true);
                                // Bluetooth call. Either callback closes the wait dialog and
                                // reports the outcome in a toast.
                                TTLockClient.getDefault().resetPasscode(lockInfo.getLockData(), lockInfo.getLockMac(), new ResetPasscodeCallback() {
                                    @Override
                                    public void onResetPasscodeSuccess(String s) {
                                        WaitDialog.dismiss();
                                        ToastUtils.showShort("重置密码成功！");
                                    }

                                    @Override
                                    public void onFail(LockError lockError) {
                                        WaitDialog.dismiss();
                                        ToastUtils.showShort("重置密码失败，请确认是否在门锁附近");
                                    }
                                });
                            }
                            dialog.doDismiss();
                        });
                    }
                }).setAlign(BaseDialog.ALIGN.DEFAULT)
                        .setCancelable(true)
                        .show();
                break;
        }
    }

    private void setLockTime() {
        // Returns with a toast when Bluetooth is off, before any dialog is shown.
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            ToastUtils.showShort("请先开启蓝牙");
            return;
        }
        WaitDialog.show(this, "同步中...")
                .setTheme(DialogSettings.THEME.DARK)
                .setCancelable(true);
        // The phone's current time in milliseconds is the value written to the lock.
        long time = System.currentTimeMillis();
        ////////////////////////////同步数据/////////////////////
        TTLockClient.getDefault().setLockTime(time, lockInfo.getLockData(), lockInfo.getLockMac(), new SetLockTimeCallback() {
            @Override
            public void onSetTimeSuccess() {
                WaitDialog.dismiss();
                ToastUtils.showShort("同步数据成功！");
            }

            @Override
            public void onFail(LockError lockError) {
                WaitDialog.dismiss();
                ToastUtils.showShort("同步数据失败,请确认是否在门锁附近");
            }
        });

    }

    /**
     * The wait dialog opened here stays open on success and is closed only after the server
     * replies.
     */
    private void getLockBatteryLevel() {
        WaitDialog.show(LockSetActivity.this, "更新中...")
                .setTheme(DialogSettings.THEME.DARK)
                .setCancelable(true);
        TTLockClient.getDefault().getBatteryLevel(lockInfo.getLockData(), lockInfo.getLockMac(), new GetBatteryLevelCallback() {
            @Override
            public void onGetBatteryLevelSuccess(int battery) {
                // Stored in the field because the server reply arrives later, and the event posted
                // then needs the same value.
                mElectricQuantity = battery;
                updateDoorLockElectricById();
            }

            @Override
            public void onFail(LockError error) {
                WaitDialog.dismiss();
                ToastUtils.showShort("更新电量失败,请确认是否在门锁附近");
            }
        });
    }

    /**
     * Sends the lock's id and the level as strings. The result comes back through
     * updateDoorLockBatterySuccess or updateBatteryFailed.
     */
    private void updateDoorLockElectricById() {
        try {
            if (lockInfo != null) {
                mPresenter.updateDoorLockBattery(String.valueOf(lockInfo.getId()), String.valueOf(mElectricQuantity));
            }
        } catch (Exception e) {
            Log.i(TAG, e.toString());
        }
    }

    @Override
    public void updateDoorLockBatterySuccess(String s) {
        WaitDialog.dismiss();
        // Decodes the server reply with UrBase64.DES, then drops its first and last character
        // before showing it. A decoded text of length 6 shows its middle 4 characters.
        String unicode = UrBase64.DES(s, false);
        ToastUtils.showShort(unicode.substring(1, unicode.length() - 1));
        // Listeners of LockElectricityEvent get the new level only after the server has accepted
        // it.
        new LockElectricityEvent(mElectricQuantity).post();
    }

    @Override
    public void updateBatteryFailed(String message) {
        WaitDialog.dismiss();
        ToastUtils.showShort(message);
    }


    /**
     * Attaches the record adapter and a vertical linear layout to the list, and makes the
     * right-hand text load records when tapped.
     */
    private void initList() {
        recordAdapter = new LockOperationRecordAdapter2(this);
        mRv.setAdapter(recordAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(this));

        mTvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从服务器获取数据
                getOperationLog();
            }
        });

    }

    /**
     * 从服务器获取操作记录
     */
    private void getOperationLog() {
        WaitDialog.show(this, "读取中")
                .setTheme(DialogSettings.THEME.DARK)
                .setCancelable(true);
        // Requests page 1 with up to 100 records, using the cached lock token and the current time
        // in milliseconds.
        RetrofitAPIManager.provideClientApi().lockRecordList("YOUR_TTLOCK_CLIENT_ID",
                AheadCache.getInstance().getLockToken(), 0, 0L,
                0L, 1, 100, System.currentTimeMillis()).enqueue(
                new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        WaitDialog.dismiss();
                        String string = response.body();
                        try {
                            // Parses the body as JSON and converts its "list" array to LockRecord
                            // objects.
                            JSONObject json = new JSONObject(string);
                            ArrayList<LockRecord> lockRecordList = GsonUtil.toObject(
                                    json.getJSONArray("list").toString(), new TypeToken<ArrayList<LockRecord>>() {
                                    });
                            // An empty list swaps the RecyclerView for the no-data image. A
                            // non-empty one does the reverse and hands the records to the adapter.
                            if (lockRecordList.size() > 0) {
                                mIvNoData.setVisibility(View.GONE);
                                mRv.setVisibility(View.VISIBLE);
                                recordAdapter.updateData(lockRecordList);
                            } else {
                                mIvNoData.setVisibility(View.VISIBLE);
                                mRv.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed, and the views keep their previous
                            // state.
                            e.printStackTrace();
                        }

                        Log.i("TAG", string.toString());
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        WaitDialog.dismiss();
                        ToastUtils.showShort(t.getMessage());
                    }
                });
    }

    /**
     * Each time the screen returns to the front, reapplies the theme color to the action bar (when
     * there is one) and the primary color to the status bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ActionBar cb = getSupportActionBar();
        if (cb != null) {
            cb.setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
        }
        StatusBarUtil.setColor(this, Color.parseColor(getString(R.color.colorPrimary)), 0);
    }

    /**
     * Door lock info taken from the cache in initData; read by all three lock operations and by
     * the battery upload.
     */
    PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo;
}
