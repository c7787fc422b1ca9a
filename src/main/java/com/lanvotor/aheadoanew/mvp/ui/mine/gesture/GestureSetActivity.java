/*
 * Settings screen for two phone gestures, shaking and flipping. Each gesture has an on/off switch,
 * a chosen function and, when that function is Bluetooth unlock, a default lock. Both switches
 * store their state in AheadCache. Turning a gesture on calls initShake. Turning one off calls
 * cancelShake only when both are off, and each toggle ends with refreshAccelerometerStatus.
 * Clicking a row opens LockListActivity or SelectFunctionActivity, tagged 1 for shake or 2 for
 * flip. onResume re-reads the chosen functions and locks from AheadCache and MMKVUtil, so choices
 * made on those screens show when the user comes back.
 */
package com.lanvotor.aheadoanew.mvp.ui.mine.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.app.utils.MMKVUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.classify.RightBean;
import com.lanvotor.aheadoanew.di.component.DaggerGestureSetComponent;
import com.lanvotor.aheadoanew.mvp.contract.GestureSetContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.presenter.GestureSetPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.SelectFunctionActivity;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Arrays;

/**
 * The presenter is injected in setupActivityComponent. The annotated view fields are filled by the
 * view binder, so they are usable from initData onward.
 */
public class GestureSetActivity extends AheadBaseActivity<GestureSetPresenter> implements GestureSetContract.View {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_true_on_shake)
    TextView tvTrueOnShake;
    @BindView(R.id.switch_shake_btn)
    SwitchButton switchShakeBtn;
    @BindView(R.id.rl_true_on_shake)
    RelativeLayout rlTrueOnShake;
    @BindView(R.id.stv_shake)
    SuperTextView stvShake;
    @BindView(R.id.stv_default_lock)
    SuperTextView stvDefaultLock;
    @BindView(R.id.tv_flip)
    TextView tvFlip;
    @BindView(R.id.switch_flip_btn)
    SwitchButton switchFlipBtn;
    @BindView(R.id.rl_flip)
    RelativeLayout rlFlip;
    @BindView(R.id.stv_flip_default_lock)
    SuperTextView stvFlipDefaultLock;
    @BindView(R.id.stv_phone_flip)
    SuperTextView stvPhoneFlip;

    @BindView(R.id.iv_left_flip)
    ImageView ivLeftFlip;
    @BindView(R.id.iv_true_on_shake)
    ImageView ivLeftTrueOnShake;
    /**
     * Gesture tag for the last clicked row: 1 means shake and 2 means flip. It is written in every
     * case of onViewClicked before it is sent as an extra, so its previous value never leaks into
     * a new intent.
     */
    private int mType = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerGestureSetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns only the layout resource for this screen; no views are touched here.
        return R.layout.activity_gesture_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的手势");
        left.setOnClickListener(v -> {
            finish();
        });
        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);

        // Both switches get the same thumb, background and tint colours from ThemeUtil, so they
        // follow the current theme.
        switchShakeBtn.setThumbColor(ThemeUtil.getInstance().getOneColorStateList(this));
        switchShakeBtn.setBackColor(ThemeUtil.getInstance().getColorStateList(this));
        switchShakeBtn.setTintColor(ThemeUtil.getInstance().getColor(this));

        switchFlipBtn.setThumbColor(ThemeUtil.getInstance().getOneColorStateList(this));
        switchFlipBtn.setBackColor(ThemeUtil.getInstance().getColorStateList(this));
        switchFlipBtn.setTintColor(ThemeUtil.getInstance().getColor(this));

        // The themed views include the left icon and right text of each of the four SuperTextView
        // rows, plus the toolbar and the two gesture icons.
        Utils.setUiTheme(this, Arrays.asList(new Object[]{toolbar, ivLeftTrueOnShake, ivLeftFlip, stvShake.getLeftIconIV(), stvShake.getRightTextView(), stvDefaultLock.getLeftIconIV(), stvDefaultLock.getRightTextView(),
                stvPhoneFlip.getLeftIconIV(), stvPhoneFlip.getRightTextView(), stvFlipDefaultLock.getLeftIconIV(), stvFlipDefaultLock.getRightTextView()}));


        // The new state is saved before stopListener runs, because stopListener reads both flags
        // from the cache. Example: switching shake off while flip is on leaves detection running,
        // since the flip flag is still true.
        switchShakeBtn.setOnCheckedChangeListener((view, isChecked) -> {
            AheadCache.getInstance().setShakeStatus(isChecked);
            if (!isChecked) {
                stopListener();
            } else {
                initShake();
            }
            refreshAccelerometerStatus();
        });


        // Same flow as the shake switch. Disabling flip cancels detection only if shake is already
        // off; enabling it calls initShake whatever the shake flag is.
        switchFlipBtn.setOnCheckedChangeListener((view, isChecked) -> {
            AheadCache.getInstance().setFlipStatus(isChecked);
            if (!isChecked) {
                stopListener();
            } else {
                initShake();
            }
            refreshAccelerometerStatus();
        });

        // Runs after both listeners are attached, so the switches show the stored cache state when
        // the screen opens.
        loadData();
    }

    /**
     * Stops detection only when neither gesture is on. Example: shake false and flip true does
     * nothing.
     */
    private void stopListener() {
        if (!AheadCache.getInstance().getShakeStatus() && !AheadCache.getInstance().getFlipStatus()) {
            cancelShake();
        }
    }

    /**
     * Starts detection when at least one gesture flag in the cache is on.
     */
    private void startListener() {
        if (AheadCache.getInstance().getShakeStatus() || AheadCache.getInstance().getFlipStatus()) {
            initShake();
        }
    }

    /**
     * 获取初始化数据
     */
    private void loadData() {
        // Each switch mirrors its stored flag, giving exactly two outcomes per gesture.
        if (AheadCache.getInstance().getShakeStatus()) {
            switchShakeBtn.setChecked(true);
        } else {
            switchShakeBtn.setChecked(false);
        }

        if (AheadCache.getInstance().getFlipStatus()) {
            switchFlipBtn.setChecked(true);
        } else {
            switchFlipBtn.setChecked(false);
        }
    }

    /**
     * Handles the four clickable rows: two pick a default lock and two pick the gesture's
     * function.
     */
    @OnClick({R.id.stv_default_lock, R.id.stv_flip_default_lock, R.id.stv_shake, R.id.stv_phone_flip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_default_lock:
                mType = 1;
                // When Constants.IS_PERSONAL is true, no list is opened; a toast says the single
                // bound lock is already selected.
                if (!Constants.IS_PERSONAL) {
                    Intent mIntent = new Intent(this, LockListActivity.class);
                    // aType 1 and selectDefault true go to the lock list. activityType tells it
                    // which gesture the chosen lock belongs to, here 1 for shake.
                    mIntent.putExtra("aType", 1);
                    mIntent.putExtra("selectDefault", true);
                    mIntent.putExtra("activityType", mType);
                    startActivity(mIntent);
                } else {
                    ToastUtils.showShort("您当前只绑定一把门锁，已为您默认选择");
                }

                break;
            case R.id.stv_flip_default_lock:
                //翻转选择门锁
                mType = 2;
                // Same request as the shake lock row, but activityType is 2, so the choice is
                // recorded for the flip gesture.
                if (!Constants.IS_PERSONAL) {
                    Intent flipIntent = new Intent(this, LockListActivity.class);
                    flipIntent.putExtra("aType", 1);
                    flipIntent.putExtra("selectDefault", true);
                    flipIntent.putExtra("activityType", mType);
                    startActivity(flipIntent);
                } else {
                    ToastUtils.showShort("您当前只绑定了一把门锁，已为您默认选择");
                }

                break;
            case R.id.stv_shake:
                //摇一摇开门
                mType = 1;
                // The function picker receives mType 1 and treats the request as the shake
                // gesture.
                Intent mShakeIntent = new Intent(this, SelectFunctionActivity.class);
                mShakeIntent.putExtra("mType", mType);
                startActivity(mShakeIntent);
                break;
            case R.id.stv_phone_flip:
                //翻转手机开门
                mType = 2;
                // The function picker receives mType 2 and treats the request as the flip gesture.
                Intent mIntent = new Intent(this, SelectFunctionActivity.class);
                mIntent.putExtra("mType", mType);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lock stored under "lock_info_data". It is the fallback text for both default-lock rows
        // when no gesture-specific lock is stored.
        PersonalRoomEntity.RecordsBean.DoorLockInfoBean personalBean = MMKVUtil.getInstance().getLockInfo("lock_info_data");//只绑定了一个的时候人员的房间信息
        RightBean mShakeBean = AheadCache.getInstance().getShakeFunction();//摇一摇功能
        // If no shake function is stored, the row text and the default-lock row's visibility stay
        // as they were.
        if (mShakeBean != null) {
            stvShake.setRightString(mShakeBean.getName());
            // Only the function named 蓝牙开锁 shows the default-lock row; any other function hides
            // it.
            if (mShakeBean.getName().equals("蓝牙开锁")) {
                stvDefaultLock.setVisibility(View.VISIBLE);
                PersonalRoomEntity.RecordsBean.DoorLockInfoBean mShakeLockInfo = MMKVUtil.getInstance().getLockInfo("shake_lock_info");
                // The shake-specific lock under "shake_lock_info" wins over the fallback. If both
                // are null, the row keeps its previous text.
                if (mShakeLockInfo != null) {
                    stvDefaultLock.setRightString(mShakeLockInfo.getBuildName() + mShakeLockInfo.getDormNumber());
                } else {
                    if (personalBean != null) {
                        stvDefaultLock.setRightString(personalBean.getBuildName() + "-" + personalBean.getDormNumber());
                    }
                }
            } else {
                stvDefaultLock.setVisibility(View.GONE);
            }
        }
        RightBean mPhoneBean = AheadCache.getInstance().getFlipFunction();//翻转功能
        // Same resolution for flip: it uses the flip function, then the lock under
        // "flip_lock_info", then the personal fallback.
        if (mPhoneBean != null) {
            stvPhoneFlip.setRightString(mPhoneBean.getName());
            if (mPhoneBean.getName().equals("蓝牙开锁")) {
                stvFlipDefaultLock.setVisibility(View.VISIBLE);
                PersonalRoomEntity.RecordsBean.DoorLockInfoBean mPhoneLockInfo = MMKVUtil.getInstance().getLockInfo("flip_lock_info");
                if (mPhoneLockInfo != null) {
                    stvFlipDefaultLock.setRightString(mPhoneLockInfo.getBuildName() + mPhoneLockInfo.getDormNumber());
                } else {
                    if (personalBean != null) {
                        stvFlipDefaultLock.setRightString(personalBean.getBuildName() + "-" + personalBean.getDormNumber());
                    }
                }
            } else {
                stvFlipDefaultLock.setVisibility(View.GONE);
            }


        }
    }
}
