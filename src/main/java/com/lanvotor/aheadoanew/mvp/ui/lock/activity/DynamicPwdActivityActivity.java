/*
 * Shows a dynamic door-lock password. On start it reads the user, the user id and the lock from
 * AheadCache, asks the injected presenter for the keyboard value, and fills the hint and password
 * views from the presenter's success or failure callback. The finish button repeats the same
 * request behind a wait dialog, which each callback dismisses. setupActivityComponent must run
 * before initData, because the request goes through mPresenter and the Dagger component is what
 * sets it.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.lanvotor.aheadoanew.di.component.DaggerDynamicPwdComponent;
import com.lanvotor.aheadoanew.mvp.contract.DynamicPwdContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.UserEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.LockInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.presenter.DynamicPwdPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.core.LoadService;
import com.kongzue.dialog.v3.WaitDialog;

public class DynamicPwdActivityActivity extends AheadBaseActivity<DynamicPwdPresenter> implements DynamicPwdContract.View {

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
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_pwd_type)
    TextView tvPwdType;
    @BindView(R.id.btn_finish)
    StateButton btnFinish;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Filled from the cache in initData and passed to every presenter request together with the
     * user name and the lock id.
     */
    private String userId = "";
    private LoadService loadService;
    private PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo;
    private UserEntity userEntity;

    @Override
    public void setupActivityComponent(
            @NonNull
                    AppComponent appComponent) {
        DaggerDynamicPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dynamic_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("动态密码");

        left.setOnClickListener(v -> finish());
        left.setVisibility(View.VISIBLE);

        title.setVisibility(View.VISIBLE);
        // These three cache reads must come before getDynamicPassword, which dereferences
        // userEntity and lockInfo, so a null user or lock from the cache makes that call throw.
        userEntity = AheadCache.getInstance().getUser();
        userId = AheadCache.getInstance().getUserId();
        lockInfo = AheadCache.getInstance().getLockInfo();
        // The first request shows no wait dialog and only the hint text marks it as in progress,
        // unlike the retry path in onViewClicked.
        tvHint.setText("获取中...");
        getDynamicPassword();
    }

    private void getDynamicPassword() {
        // The fixed arguments "2", "" and "0" are passed unchanged and only the user id, the user
        // name and the lock id vary; the answer comes back through getKeyboardSuccess(String) or
        // getFailed.
        mPresenter.getKeyboard("2",
                userId,
                userEntity.getUserName(),
                "",
                String.valueOf(lockInfo.getId()),
                "",
                "", "0");
    }

    private void getDynamicPassword2() {
        int roomId[] = {1764, 1765, 1763, 1762, 1761, 1760, 1759, 1758, 1757, 1749, 1744, 1742, 1741};
        LockInfoEntity lockInfo = new LockInfoEntity();
        lockInfo.setId(1764);
        lockInfo.setBuildName("区块链国际交流中心");
        lockInfo.setDormNumber("201");
        for (int i = 0; i < roomId.length; i++) {
            mPresenter.getKeyboard("2",
                    userId,
                    userEntity.getUserName(),
                    "",
                    String.valueOf(roomId[i]), "2022-4-30", String.valueOf(roomId[i]), "", String.valueOf(i), "");
        }

    }

    /**
     * 获取按键密码成功
     *
     * @param keyboard
     */
    @Override
    public void getKeyboardSuccess(String keyboard, String roomId, String num) {
        // Logs only the sequence number and the room id; the keyboard value is neither shown nor
        // stored.
        Log.i("TAG_LOCK", num + "----" + roomId);
    }

    @Override
    public void getKeyboardSuccess(String keyboard) {
        WaitDialog.dismiss();
        // The raw keyboard value goes through UrBase64.DES with false as its flag before anything
        // is displayed.
        String temp = UrBase64.DES(keyboard, false);
        tvHint.setText("获取成功，密码为");
        // Drops the first and last characters and appends "#", so a result of "[123456]" displays
        // as "123456#". The result must be at least two characters long, or substring throws.
        tvPwd.setText(temp.substring(1, temp.length() - 1) + "#");
    }

    @Override
    public void getFailed(String msg) {
        WaitDialog.dismiss();
        tvHint.setText("获取密码失败");
        // Masks the password field so that a value from an earlier success is not left on screen
        // next to the failure hint.
        tvPwd.setText("********");
        ToastUtils.showShort(msg);
    }


    @OnClick(R.id.btn_finish)
    public void onViewClicked() {
        // Proceeds only when PracticalUtil.isFastClick() returns true; any other tap is ignored.
        if (PracticalUtil.isFastClick()) {
            WaitDialog.show(this, "获取密码中...");
            getDynamicPassword();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, so the action bar follows ThemeUtil's current colour, and
        // the status bar uses colorPrimary read as text and parsed back to an int.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
        }
        StatusBarUtil.setColor(this, Color.parseColor(getString(R.color.colorPrimary)), 0);
    }
}
