/*
 * Drives the login screen. It fills the form from the cached user, plays a muted, looping
 * background video and shows two clickable policy links. A manual login is sent to the presenter
 * only when the name and password are non-empty and the agreement marker is ticked. Biometric
 * login reuses the cached user name and password, and can start on its own when the cache says
 * this is not the first login and biometric login is on. The presenter answers through
 * loginSuccess, loginError or loginFaild, and each settles the loading button after a delay;
 * password-reset popup callbacks are forwarded to the presenter.
 */
package com.lanvotor.aheadoanew.mvp.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.edittext.ClearableEditText;
import com.lanvotor.aheadoanew.app.widget.edittext.PasswordEditText;
import com.lanvotor.aheadoanew.app.widget.videoview.FullScreenVideoView;
import com.lanvotor.aheadoanew.di.component.DaggerLoginComponent;
import com.lanvotor.aheadoanew.mvp.contract.LoginContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.presenter.LoginPresenter;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.reset.ResetCallBack;
import com.lanvotor.aheadoanew.mvp.ui.login.reset.ResetUserPop;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flod.loadingbutton.LoadingButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Arrays;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description:       登录
 */
public class LoginActivity extends AheadBaseActivity<LoginPresenter> implements LoginContract.View, ResetCallBack, CompoundButton.OnCheckedChangeListener {
    /**
     * Views below are assigned by LoginActivity_ViewBinding from the layout returned by initView,
     * and its unbind sets them back to null. For that reason the callbacks that post onto
     * loginSubmitBtn check it for null first.
     */
    @BindView(R.id.videoView)
    FullScreenVideoView mVideoView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.login_username_edit)
    ClearableEditText loginUsernameEdit;
    @BindView(R.id.login_pwd_edit)
    PasswordEditText loginPwdEdit;
    @BindView(R.id.login_submit_btn)
    LoadingButton loginSubmitBtn;
    @BindView(R.id.login_remember_btn)
    TextView loginRememberBtn;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.login_other)
    TextView loginOther;
    @BindView(R.id.login_checkbox)
    MaterialCheckBox loginCheckbox;
    @BindView(R.id.login_iv_select)
    ImageView mIvSelect;
    /**
     * Created in initData; resetSuccess, setTime and verifySuccess dereference it, so they rely on
     * initData having run.
     */
    private ResetUserPop resetUserPop;//忘记密码
    /**
     * Whether the agreement marker is ticked. It is seeded from the cache in initData, flipped by
     * taps on mIvSelect or loginText, and must be true before a manual login is sent.
     */
    private boolean isSelect = false;

    //验证身份
    private BiometricPrompt biometricPrompt;
    /**
     * Built with the looper of the thread that constructs the activity; the executor below posts
     * biometric callbacks through it, so they run on that thread and can touch views.
     */
    private Handler handler = new Handler();
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor = runnable -> handler.post(runnable);

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter, which the
     * click and reset methods below call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Toolbar and submit button take the current theme colour; settingEvent repeats this when
        // the theme changes.
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        loginSubmitBtn.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        // Pre-fills the user name from the cached user, and the password too when
        // remember-password is on; both are skipped when no user is cached.
        if (AheadCache.getInstance().getUser() != null)
            loginUsernameEdit.setText(AheadCache.getInstance().getUser().getUserName());
        //记住密码
        if (AheadCache.getInstance().isRememberPwd() && AheadCache.getInstance().getUser() != null)
            loginPwdEdit.setText(AheadCache.getInstance().getUser().getPassWord());

        // Sets the underline flag on the paint so the forgot-password text is drawn underlined.
        loginRememberBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        String text = getResources().getString(R.string.agreement);
        // Two ClickableSpans are laid over the agreement string. The first covers indices 7 to 10
        // (end exclusive) and the second runs from 12 to the end. The resource text must be at
        // least 12 characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //设置点击字体颜色和是否有下划线
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the span in the theme colour with an underline instead of the default link
                // style.
                ds.setColor(ThemeUtil.getInstance().getColor(LoginActivity.this));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The page opens only when PracticalUtil.isFastClick returns true.
                // AheadWebActivity receives the page address and a title through the "url" and
                // "title" extras.
                if (PracticalUtil.isFastClick()) {
                    startActivity(new Intent(LoginActivity.this, AheadWebActivity.class)
                            .putExtra("url", "http://www.oa-portal.example/img_userup/html/user_protocol_android.html")
                            .putExtra("title", "用户协议"));
                    // Clears the tap highlight on the TextView after opening the page.
                    avoidHintColor(widget);
                }
            }
        }, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second span, from index 12 to the end of the text, opens the other policy page in
        // the same way.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ThemeUtil.getInstance().getColor(LoginActivity.this));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (PracticalUtil.isFastClick()) {
                    startActivity(new Intent(LoginActivity.this, AheadWebActivity.class)
                            .putExtra("url", "http://www.oa-portal.example/img_userup/html/privacy_agreement_android.html")
                            .putExtra("title", "隐私政策"));
                    avoidHintColor(widget);
                }
            }
        }, 12, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        loginText.setText(builder);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans.
        loginText.setMovementMethod(LinkMovementMethod.getInstance());//点击事件必须设置
        //视屏播放
        initVideoPlay();
        //忘记密码
        resetUserPop = new ResetUserPop(this, this);
        //指纹登录
        initBiometricPrompt();
        // The biometric entry is hidden on first login and otherwise follows the cached login
        // type. The same condition below then starts the prompt automatically, which needs
        // initBiometricPrompt to have just set biometricPrompt and promptInfo.
        if (AheadCache.getInstance().isFirstLogin())
            loginOther.setVisibility(View.GONE);
        else
            loginOther.setVisibility(AheadCache.getInstance().getLoginType() ? View.VISIBLE : View.GONE);

        //若果loginType为true自动开起生物认证
        if (!AheadCache.getInstance().isFirstLogin())
            if (AheadCache.getInstance().getLoginType())
                biometricPrompt.authenticate(promptInfo);

        // Registered after the fields are filled; every toggle writes the remember-password choice
        // straight to the cache.
        loginCheckbox.setOnCheckedChangeListener(this);

        // Restores the agreement marker from the cache so isSelect and the shown image agree from
        // the start. The tint is the same in both states; only the image differs.
        if (AheadCache.getInstance().isSelectProtocol()) {
            mIvSelect.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            mIvSelect.setImageResource(R.mipmap.ic_select);
            isSelect = true;
        } else {
            mIvSelect.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            mIvSelect.setImageResource(R.mipmap.ic_select_not);
            isSelect = false;
        }
    }

    private void initVideoPlay() {
        // Builds an android.resource URI for the raw video so the player loads it from inside the
        // app package.
        String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.login_video;
        //设置路径
        mVideoView.setVideoPath(videoPath);
        //获取文件,加载播放
        mVideoView.setVideoURI(Uri.parse(videoPath));
        //实现重新加载
        mVideoView.start();

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Mutes playback and turns on looping once the player is prepared.
                mp.setVolume(0, 0);
                mp.start();
                mp.setLooping(true);//循环播放
            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Starts the video again when a playback run ends.
                mVideoView.start();
            }
        });
    }

    /**
     * Routes clicks from the five bound views. Taps on the marker image and on the agreement text
     * both toggle isSelect, and the image swaps between its selected and unselected forms.
     */
    @OnClick({R.id.login_remember_btn, R.id.login_submit_btn, R.id.login_other, R.id.login_iv_select, R.id.login_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_iv_select:
            case R.id.login_text:
                if (!isSelect) {
                    mIvSelect.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    mIvSelect.setImageResource(R.mipmap.ic_select);
                    isSelect = true;
                } else {
                    mIvSelect.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                    mIvSelect.setImageResource(R.mipmap.ic_select_not);
                    isSelect = false;
                }
                break;
            case R.id.login_other:
                // Opens the biometric prompt on demand, with the same prompt info as the automatic
                // start.
                biometricPrompt.authenticate(promptInfo);
                break;
            case R.id.login_remember_btn:
                showRememberPop();
                break;
            case R.id.login_submit_btn:
                // Both inputs are trimmed. The checks run in order (user name, password,
                // agreement), and the first failure shows a toast and returns before the keyboard
                // is hidden or the button starts loading.
                String userName = loginUsernameEdit.getText().toString().trim();
                String passWord = loginPwdEdit.getText().toString().trim();

                if (StringUtils.isTrimEmpty(userName)) {
                    ToastUtils.showShort("用户名不能为空");
                    return;
                }

                if (StringUtils.isTrimEmpty(passWord)) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                if (!isSelect) {
                    ToastUtils.showShort("请勾选下方协议政策");
                    return;
                }
                //隐藏键盘
                KeyboardUtils.hideSoftInput(this);
                //加载效果
                loginSubmitBtn.start();

                // The button is already in its loading state here; loginSuccess, loginError or
                // loginFaild completes it later.
                mPresenter.login(userName, passWord);

                break;
        }
    }

    private void showRememberPop() {
        // Centres the reset popup and keeps it open when the user taps outside.
        resetUserPop.setPopupGravity(Gravity.CENTER)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

    @Override
    public void loginSuccess(LoginEntity loginEntity) {
        try {
            // Reports the account to the analytics service, with the employee id turned into a
            // string by concatenation.
            MANService manService = MANServiceProvider.getService();
            manService.getMANAnalytics().updateUserAccount(loginEntity.getName(), loginEntity.getEmployeeID() + "");
            // Stores the returned user info. On first login it also turns biometric login on and
            // clears the first-login flag, so the next start shows the biometric entry and prompts
            // automatically.
            AheadCache.getInstance().setLoginUserInfo(loginEntity);
            //第一次如果成功默认设置指纹开起
            if (AheadCache.getInstance().isFirstLogin()){
                AheadCache.getInstance().setLoginType(true);
                AheadCache.getInstance().setIsFirstLogin(false);
            }
            //勾选用户协议
            AheadCache.getInstance().setSelectProtocol(true);

            // After 500 ms the button shows success, MainActivity starts and this screen finishes.
            // Any exception above is only logged and skips the steps that follow it.
            if (loginSubmitBtn != null)
                loginSubmitBtn.postDelayed(() -> {
                    loginSubmitBtn.complete(true);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }, 500);
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }

    }

    /**
     * Shows the server's error text, then after 500 ms sets the button to its failed state so the
     * user can submit again.
     */
    @Override
    public void loginError(String error) {
        try {
            showMessage(error);
            if (loginSubmitBtn != null) loginSubmitBtn.postDelayed(() -> {
                loginSubmitBtn.complete(false);
            }, 500);
        } catch (Exception e) {}
    }

    /**
     * Same as loginError but with no message: the button is only returned to its failed state
     * after 500 ms.
     */
    @Override
    public void loginFaild() {
        try {
            if (loginSubmitBtn != null) loginSubmitBtn.postDelayed(() -> {
                loginSubmitBtn.complete(false);
            }, 500);
        } catch (Exception e) {
        }
    }

    //检查生物识别是否可用
    @SuppressLint("SwitchIntDef")
    private void initOther() {
        // Maps the biometric availability result to a debug log or a toast. It only informs the
        // user: prompt creation continues whatever the result, and codes not listed here are
        // ignored.
        int i = BiometricManager.from(this).canAuthenticate();
        switch (i) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                LogUtils.d("应用可以进行生物识别技术进行身份验证。");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                ToastUtils.showShort("该设备上没有搭载可用的生物特征功能");
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                ToastUtils.showShort("生物识别功能当前不可用");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                ToastUtils.showShort("当前手机没有录入生物识别数据");
                break;
        }
    }

    //生物识别
    private void initBiometricPrompt() {
        // Builds the prompt info with a cancel button and the BiometricPrompt whose callbacks run
        // through executor. An exception is logged, which leaves biometricPrompt null.
        try {
            initOther();
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("提示")
                    .setSubtitle("验证您的生物信息通过后自动登录")
                    .setNegativeButtonText("取消")
                    .build();

            biometricPrompt = new BiometricPrompt(LoginActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override//验证出错误的回调方法
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);

                    // The error callback also fires when the user presses the cancel button, so
                    // its system text appears as a toast too.
                    ToastUtils.showShort(errString);
                }

                @Override//验证成功的回调方法
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();

                    // Logs in with the user name and password stored in the cache (the pair that
                    // pre-fills the form) and starts the loading button, which the presenter's
                    // callback later completes.
                    String userName = AheadCache.getInstance().getUser().getUserName();
                    String passWord = AheadCache.getInstance().getUser().getPassWord();

                    mPresenter.login(userName, passWord);
                    loginSubmitBtn.start();
                }

                @Override//验证失败的回调方法
                public void onAuthenticationFailed() {
                    // Called for a biometric sample that does not match while the prompt stays
                    // open; it only shows a toast.
                    super.onAuthenticationFailed();

                    ToastUtils.showShort("认证失败");
                }
            });
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }

    }

    /**
     * Writes the checkbox state to the cache; initData reads that flag to decide whether to
     * pre-fill the password.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //记住密码
        AheadCache.getInstance().setRememberPwd(isChecked);
    }

    //自定义TextVIew点击后的样式（忽略）
    private void avoidHintColor(View view) {
        // A transparent highlight colour stops the tapped span from staying shaded.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(view.getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public void resetSuccess() {
        // Closes the reset popup once the presenter reports a successful reset.
        resetUserPop.dismiss();
        ToastUtils.showLong("重置密码成功");
    }

    @Override
    public void setTime() {
        // Forwards the presenter's timer call to the popup.
        resetUserPop.setTime();
    }

    @Override
    public void verifySuccess() {
        // Tells the popup to show its new-password step after verification succeeds.
        resetUserPop.showPassword();
    }

    @Override
    public void SendCode(String phone, String employeeName, boolean isLast) {
        // Popup requests are forwarded unchanged to the presenter.
        mPresenter.SendCode(phone, employeeName, isLast);
    }

    @Override
    public void ResetPwd(String employeeName, String phone, String employeeId) {
        // The three-argument overload calls presenter ResetPwd; the four-argument overload below
        // calls ResetPassWord with the new password, its repeat and a key.
        mPresenter.ResetPwd(employeeName, phone, employeeId);
    }

    @Override
    public void ResetPwd(String employeeName, String newPwd, String aginPwd, String key) {
        mPresenter.ResetPassWord(employeeName, newPwd, aginPwd, key);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any running prompt when the screen stops. The null check covers a failed
        // initBiometricPrompt.
        if (biometricPrompt != null)
            biometricPrompt.cancelAuthentication();
    }

    //判断是否点击了两次
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断是否点击对应按钮

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // exitTime starts at 0, so the first back press always shows the hint. Example: a
            // press at t = 10000 ms sets exitTime; a press at 11500 ms (1500 ≤ 2000) finishes all
            // activities and ends the process; a press at 12500 ms instead shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                //这里弹出消息
                showMessage("再按一次退出程序");
                //设置当前按下的时间然后第二次点击之后对间隔进行比较
                exitTime = System.currentTimeMillis();
            } else {
                //清除所有Activity
                ActivityUtils.finishAllActivities();
                //杀进程
                System.exit(0);
            }
            // Returning true consumes the back key, so the default finish never runs.
            return true;//不执行此方法
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public final void settingEvent(SettingEvent settingEvent) {
        // EventBus handler that re-applies the theme to the toolbar and submit button after a
        // settings change.
        Utils.setUiTheme(this, Arrays.asList(new Object[]{toolbar}));
        loginSubmitBtn.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
    }
}
