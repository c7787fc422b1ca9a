/*
 * Builds the settings screen: it themes and fills the rows from cached preferences, turns row
 * clicks into dialogs, pickers, page launches or presenter calls, and shows the presenter's
 * results. Stored choices such as the login-type switch, animation indices and theme go through
 * the AheadCache singleton, which other screens read as well. Password change and update check run
 * in two steps: a click calls the presenter, and the answer comes back through the
 * SettingContract.View callbacks below. Logout and a successful password change both clear cookies
 * and login state, then hand over to LoginActivity.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.cookie.store.SPCookieStore;
import com.lanvotor.aheadoanew.app.dialog.UpdatePwdDialog;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.event.ViewPageEvent;
import com.lanvotor.aheadoanew.app.utils.AppUpdateUtil;
import com.lanvotor.aheadoanew.app.utils.CacheDataManager;
import com.lanvotor.aheadoanew.app.utils.MMKVUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.edittext.PasswordEditText;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.lanvotor.aheadoanew.di.component.DaggerSettingComponent;
import com.lanvotor.aheadoanew.mvp.contract.SettingContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.UpdateAppEntity;
import com.lanvotor.aheadoanew.mvp.presenter.SettingPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.about.AboutActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.theme.ThemeActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.FullScreenDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base class supplies mPresenter, launchActivity, initStatusBar, cancelShake and TAG; the views
 * below are bound by ButterKnife from the layout that initView returns.
 */
public class SettingActivity extends AheadBaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView right;
    /**
     * Whole row around the switch; a tap on it flips the switch, not just a tap on the switch
     * itself.
     */
    @BindView(R.id.biometric)
    RelativeLayout biometric;
    @BindView(R.id.theme)
    SuperTextView theme;
    @BindView(R.id.cache)
    SuperTextView cache;
    @BindView(R.id.home_anim)
    SuperTextView homeAnim;
    @BindView(R.id.recycler_anim)
    SuperTextView recyclerAnim;
    @BindView(R.id.version)
    SuperTextView version;
    @BindView(R.id.edit)
    SuperTextView edit;
    @BindView(R.id.about)
    SuperTextView about;
    @BindView(R.id.auther)
    SuperTextView auther;
    @BindView(R.id.yingsi)
    SuperTextView yingsi;
    @BindView(R.id.exit)
    StateButton exit;
    @BindView(R.id.biometric_btn)
    SwitchButton biometricBtn;
    @BindView(R.id.tv_biometrics)
    TextView tvBiometrics;

    /**
     * Kept between checkAppUpdateSuccess and onRequestPermissionsResult, so the entity found
     * before a permission prompt is still there when the prompt returns.
     */
    private UpdateAppEntity updateAppEntity;


    PasswordEditText passwordEditText;
    PasswordEditText passwordEditText_new;
    RelativeLayout relativeLayout;
    RelativeLayout relativeLayout_new;

    /**
     * Returns the layout id that the base activity inflates; view binding depends on it, so every
     * R.id used here must exist in activity_setting.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    /**
     * Dagger builds the component with this activity as the contract view and injects mPresenter;
     * this must happen before any click reaches mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTextColor();
        // Toolbar colour comes from the current theme; settingEvent applies it again when the
        // theme changes.
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        title.setText("设置");
        left.setOnClickListener(v -> finish());
        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);

        // Cache size is read once here and read again only after a clear in the cache dialog.
        cache.setRightString(CacheDataManager.getInstance().getTotalCacheSize(this));


        biometricBtn.setThumbColor(ThemeUtil.getInstance().getOneColorStateList(this));//设置开关按钮大圆点的color
        biometricBtn.setBackColor(ThemeUtil.getInstance().getColorStateList(this));//设置开关按钮背景色的color
        biometricBtn.setTintColor(ThemeUtil.getInstance().getColor(this));//设置按钮外层边框颜色

        // The switch starts from the stored flag, so it shows the saved choice before the listener
        // below is attached and nothing is written back during setup.
        boolean byLogin = AheadCache.getInstance().getLoginType();
        biometricBtn.setChecked(byLogin);

        version.setRightString(AppUtils.getAppVersionName() + "");

        List<String> animList = Arrays.asList(getResources().getStringArray(R.array.home_transformer));
        List<String> recycleList = Arrays.asList(getResources().getStringArray(R.array.setting_modes));

        // Stored positions index straight into the string arrays, so they must lie within each
        // array's bounds; for example a stored 2 with a three-item array shows the third entry,
        // while a 3 would throw IndexOutOfBoundsException.
        int animPos = AheadCache.getInstance().getHomeAnim();
        int recyclePos = AheadCache.getInstance().getRecycleAnim();

        homeAnim.setRightString(animList.get(animPos));
        recyclerAnim.setRightString(recycleList.get(recyclePos));


        // Reads the stored flag, not the switch, and sets its inverse; the change fires the
        // listener below, which persists the new value.
        biometric.setOnClickListener(view -> {
            boolean byLogins = AheadCache.getInstance().getLoginType();
            biometricBtn.setChecked(!byLogins);
        });
        // Each check change, from a tap on the switch or from the row above, is written at once to
        // AheadCache.setLoginType.
        biometricBtn.setOnCheckedChangeListener((compoundButton, b) -> {
            biometricBtn.setChecked(b);
            if (b) {
                AheadCache.getInstance().setLoginType(true);
            } else {
                AheadCache.getInstance().setLoginType(false);
            }
        });
        exit.setNormalBackgroundColor(ThemeUtil.getInstance().getColor(this));
    }

    /**
     * Repaints each row's left label and the biometric text with the current theme colour; called
     * on setup and on every SettingEvent.
     */
    private void setTextColor() {
        tvBiometrics.setTextColor(ThemeUtil.getInstance().getColor(this));
        theme.setLeftTextColor(ThemeUtil.getInstance().getColor(this));
        cache.setLeftTextColor(ThemeUtil.getInstance().getColor(this));
        homeAnim.setLeftTextColor(ThemeUtil.getInstance().getColor(this));
        recyclerAnim.setLeftTextColor(ThemeUtil.getInstance().getColor(this));
        version.setLeftTextColor(ThemeUtil.getInstance().getColor(this));

        edit.setLeftTextColor(ThemeUtil.getInstance().getColor(this));
        about.setLeftTextColor(ThemeUtil.getInstance().getColor(this));
        auther.setLeftTextColor(ThemeUtil.getInstance().getColor(this));
        yingsi.setLeftTextColor(ThemeUtil.getInstance().getColor(this));
    }

    /**
     * EventBus handler for SettingEvent: it redoes status bar, labels, toolbar, switch and exit
     * button, so a theme picked elsewhere shows here without recreating the screen.
     */
    @Subscribe
    public void settingEvent(SettingEvent event) {
        initStatusBar();
        setTextColor();
        Utils.setUiTheme(this, Arrays.asList(toolbar, biometricBtn));
        exit.setNormalBackgroundColor(ThemeUtil.getInstance().getColor(this));
    }


    /**
     * One handler for all the clickable rows; the biometric row has its own listener in initData
     * and is not listed here.
     */
    @OnClick({R.id.about, R.id.auther, R.id.cache, R.id.edit, R.id.exit, R.id.home_anim, R.id.recycler_anim, R.id.theme, R.id.version, R.id.yingsi})
    public void onViewClicked(View view) {
        // The switch runs only when PracticalUtil.isFastClick() returns true; otherwise the click
        // does nothing.
        if (PracticalUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.about:
                    startActivity(new Intent(this, AboutActivity.class));
                    break;
                case R.id.auther:
                    // Opens the shared web page activity with two extras, "url" and "title", which
                    // AheadWebActivity reads to load and label the page.
                    startActivity(new Intent(this, AheadWebActivity.class).
                            putExtra("url", "http://www.portal.example/img_userup/html/user_protocol_android.html").
                            putExtra("title", "用户协议")
                    );
                    break;
                case R.id.cache:
                    // Two-button confirm dialog built from dialog_hint; only the sure button
                    // clears the cache, and cancel or outside touch leaves it alone.
                    CustomDialog.build(this, R.layout.dialog_hint, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView textView = v.findViewById(R.id.dialog_hint_title);
                            TextView textView2 = v.findViewById(R.id.dialog_hint_text);
                            TextView textView3 = v.findViewById(R.id.dialog_hint_cancle);
                            TextView textView4 = v.findViewById(R.id.dialog_hint_sure);
                            textView.setTextColor(ThemeUtil.getInstance().getColor(SettingActivity.this));
                            textView4.setTextColor(ThemeUtil.getInstance().getColor(SettingActivity.this));
                            textView.setText(R.string.dialog_tip);
                            textView2.setText(R.string.use_clear_cache);
                            textView3.setOnClickListener(v2 -> dialog.doDismiss());

                            textView4.setOnClickListener(v3 -> {
                                dialog.doDismiss();
                                // Clears first and then reads the size again, so the row shows the
                                // size left after clearing.
                                CacheDataManager.getInstance().clearAllCache(SettingActivity.this);
                                cache.setRightString(CacheDataManager.getInstance().getTotalCacheSize(SettingActivity.this));
                            });
                        }
                    }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true).show();
                    break;
                case R.id.edit:
                    // The dialog gives the entered old and new passwords to the callback; the wait
                    // dialog stays up until resetSuccess or resetFail answers.
                    UpdatePwdDialog updatePwdDialog = new UpdatePwdDialog(this);
                    updatePwdDialog.setOnRoomLockListener((oldPwd, newPwd) -> {
                        WaitDialog.show(this, "修改中...");
                        mPresenter.UpdatePwd(oldPwd, newPwd);
                    });
                    updatePwdDialog.show();


                    break;
                case R.id.exit:
                    // Same dialog_hint layout as the cache dialog, with the logout message and the
                    // default title.
                    CustomDialog.build(this, R.layout.dialog_hint, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView textView = v.findViewById(R.id.dialog_hint_title);
                            TextView textView2 = v.findViewById(R.id.dialog_hint_text);
                            TextView textView3 = v.findViewById(R.id.dialog_hint_cancle);
                            TextView textView4 = v.findViewById(R.id.dialog_hint_sure);
                            textView.setTextColor(ThemeUtil.getInstance().getColor(SettingActivity.this));
                            textView4.setTextColor(ThemeUtil.getInstance().getColor(SettingActivity.this));
                            textView2.setText(R.string.use_logout);
                            textView3.setOnClickListener(v2 -> dialog.doDismiss());

                            textView4.setOnClickListener(v3 -> {
                                dialog.doDismiss();
                                // Login is launched and this screen finished before local state is
                                // cleared, so the clearing below still runs in this listener after
                                // finish() is called.
                                launchActivity(new Intent(SettingActivity.this, LoginActivity.class));
                                finish();
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                // Removes stored cookies and resets the login flags, so the next
                                // start goes through login as a first login with no user.
                                new SPCookieStore(SettingActivity.this).removeAllCookie();
                                AheadCache.getInstance().setLoginType(false);
                                AheadCache.getInstance().setIsLogin(false);
                                AheadCache.getInstance().setIsFirstLogin(true);
                                AheadCache.getInstance().setUser(null);

                                // Turns off shake handling and then resets the shake and flip
                                // settings and stored lock data both in AheadCache and in the
                                // three MMKV keys, so nothing from this account is left for the
                                // next.
                                cancelShake();
                                AheadCache.getInstance().setShakeStatus(true);
                                AheadCache.getInstance().setFlipStatus(true);
                                AheadCache.getInstance().setShakeFunction(null);
                                AheadCache.getInstance().setFlipFunction(null);
                                AheadCache.getInstance().setLockInfo(null);
                                MMKVUtil.getInstance().remove("shake_lock_info");
                                MMKVUtil.getInstance().remove("flip_lock_info");
                                MMKVUtil.getInstance().remove("lock_info_data");
                                // Clears cached home content; the weather is set to an empty
                                // string, not null.
                                AheadCache.getInstance().setHomeDataList(null);
                                AheadCache.getInstance().setHomeNotRead(null);
                                AheadCache.getInstance().setHomeWeather("");

                                // Clears the analytics user account by passing empty name and id.
                                MANServiceProvider.getService().getMANAnalytics().updateUserAccount("", "");
                            });
                        }
                    }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true).show();
                    break;
                case R.id.home_anim:
                    // Picker lists the same home_transformer array as initData, so the chosen
                    // index matches what initData later reads back; ViewPageEvent tells listeners
                    // to apply the new transition.
                    BottomMenu.showAsStringList(SettingActivity.this, Arrays.asList(getResources().getStringArray(R.array.home_transformer)), (text, index) -> {
                        homeAnim.setRightString(text);
                        AheadCache.getInstance().setHomeAnim(index);
                        new ViewPageEvent().post();
                    });
                    break;
                case R.id.recycler_anim:
                    // Saves the chosen setting_modes index and posts SettingEvent; if this
                    // activity is subscribed, settingEvent also runs for it.
                    BottomMenu.showAsStringList(SettingActivity.this, Arrays.asList(getResources().getStringArray(R.array.setting_modes)), (text, index) -> {
                        recyclerAnim.setRightString(text);
                        AheadCache.getInstance().setRecycleAnim(index);
                        new SettingEvent().post();
                    });
                    break;
                case R.id.theme:
                    startActivity(new Intent(this, ThemeActivity.class));
                    break;
                case R.id.version:
                    // Asks the presenter for update information; the answer arrives in
                    // checkAppUpdateSuccess.
                    mPresenter.CheckAppUpdate(true);
                    break;
                case R.id.yingsi:
                    startActivity(new Intent(this, AheadWebActivity.class).
                            putExtra("url", "http://www.portal.example/img_userup/html/privacy_agreement_android.html").
                            putExtra("title", "隐私政策")
                    );
                    break;
            }
        }
    }

    OnDialogButtonClickListener nextStepListener = new OnDialogButtonClickListener() {
        @Override
        public boolean onClick(BaseDialog baseDialog, View v) {
            if (StringUtils.isTrimEmpty(passwordEditText.getText().toString().trim())) {
                TipDialog.show(SettingActivity.this, "请输入原密码", TipDialog.TYPE.WARNING);
                return true;
            }
            passwordEditText.animate().x(-Utils.getDisplayWidth(SettingActivity.this)).setDuration(300);
            relativeLayout_new.setX(Utils.getDisplayWidth(SettingActivity.this));
            relativeLayout_new.setVisibility(View.VISIBLE);
            relativeLayout_new.animate().x(0).setDuration(300);
            passwordEditText_new.setFocusable(true);
            passwordEditText_new.requestFocus();
            FullScreenDialog fullScreenDialog = (FullScreenDialog) baseDialog;
            fullScreenDialog.setCancelButton("上一步", (baseDialog2, v2) -> {
                relativeLayout.animate().x(0).setDuration(300);
                passwordEditText_new.animate().x(Utils.getDisplayWidth(SettingActivity.this)).setDuration(300);
                passwordEditText.setFocusable(true);
                passwordEditText.requestFocus();
                FullScreenDialog fullScreenDialog2 = (FullScreenDialog) baseDialog2;
                fullScreenDialog2.setCancelButton("取消", null);
                fullScreenDialog2.setOkButton("下一步", nextStepListener);
                return true;
            });
            fullScreenDialog.setOkButton("修改", (baseDialog1, v12) -> {
                if (StringUtils.isTrimEmpty(passwordEditText_new.getText().toString().trim())) {
                    TipDialog.show(SettingActivity.this, "请输入新密码", TipDialog.TYPE.WARNING);
                    return true;
                }
                WaitDialog.show(SettingActivity.this, "修改中...");
                mPresenter.UpdatePwd(passwordEditText.getText().toString().trim(), passwordEditText_new.getText().toString().trim());
                baseDialog.doDismiss();
                return true;
            });
            return true;
        }
    };


    /**
     * Called after the presenter reports a successful password change; after 2000 ms it shows the
     * success tip, opens login, finishes and clears cookies and login flags, a smaller reset than
     * logout that leaves the shake, flip, lock and home data alone.
     */
    @Override
    public void resetSuccess() {
        // The Handler uses the calling thread's Looper, so the delayed block runs on that thread;
        // this activity is still referenced until it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TipDialog.show(SettingActivity.this, "修改成功，请重新登录", TipDialog.TYPE.SUCCESS);
                launchActivity(new Intent(SettingActivity.this, LoginActivity.class));
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                new SPCookieStore(SettingActivity.this).removeAllCookie();
                AheadCache.getInstance().setLoginType(false);
                AheadCache.getInstance().setIsLogin(false);
                AheadCache.getInstance().setIsFirstLogin(true);
                AheadCache.getInstance().setUser(null);
            }
        }, 2000);
    }

    /**
     * Hides the wait dialog shown when the change started and shows the presenter's message as a
     * long toast; the user stays on this screen.
     */
    @Override
    public void resetFail(String failMsg) {
        WaitDialog.dismiss();
        ToastUtils.showLong(failMsg);
    }

    /**
     * A null response does nothing at all, with no toast and no log.
     */
    @Override
    public void checkAppUpdateSuccess(UpdateAppEntity responseBean) {
        if (responseBean != null) {
            try {
                // Version names are compared as integers with the dots removed: a local "1.2.3"
                // becomes 123 and a remote "1.2.4" becomes 124, and 124 > 123 starts the update
                // flow. A name that does not parse throws NumberFormatException, which is caught
                // below, and only a log line is written.
                int localVersion = Integer.parseInt(AppUtils.getAppVersionName().replace(".", ""));
                int version = Integer.parseInt(responseBean.getEditionName().replace(".", ""));
                if (version > localVersion) {
                    updateAppEntity = responseBean;
                    // Without read-storage permission the check stops here and resumes in
                    // onRequestPermissionsResult under request code 100, using the updateAppEntity
                    // saved above.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                        return;
                    }
                    checkUpdateVersion();
                } else {
                    ToastUtils.showShort("当前已是最新版本");
                }
            } catch (Exception e) {
                Log.i(TAG, e.toString());
            }
        }
    }

    /**
     * Request code 100 matches the request in checkAppUpdateSuccess; grantResults are not read, so
     * checkUpdateVersion runs once the prompt closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            checkUpdateVersion();
        }
    }

    /**
     * Passes this activity and the saved entity to AppUpdateUtil, which handles the rest of the
     * update flow.
     */
    private void checkUpdateVersion() {
        AppUpdateUtil.getInstance().setContext(this).checkUpdateVersion(updateAppEntity);
    }
}
