/*
 * Popup for a two-step password reset that gathers input and checks it locally, leaving every
 * network call to the ResetCallBack owner. In step one, the get code button asks the owner to send
 * a code, and next submits name, phone and code. The owner calls setTime once a code is sent and
 * showPassword once the code is accepted, which swaps the verify panel for the password panel.
 * Step two submits the new password twice, plus the earlier code, through the four-argument
 * ResetPwd.
 */
package com.lanvotor.aheadoanew.mvp.ui.login.reset;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.blankj.utilcode.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 忘记密码：1、姓名+手机号获取验证码并校验 2、输入两次新密码重置
 */
public class ResetUserPop extends BasePopupWindow {
    private final ResetCallBack mCallBack;
    private final EditText      etName;
    private final EditText      etPhone;
    private final EditText      etCode;
    private final EditText      etNewPwd;
    private final EditText      etAgainPwd;
    private final TextView      tvGetCode;
    private final LinearLayout  llVerify;
    private final LinearLayout  llPassword;
    private CountDownTimer      timer;
    /**
     * Becomes true after the first setTime, so later get code taps report a resend to the owner.
     */
    private boolean             isSent = false;

    public ResetUserPop(Context context, ResetCallBack callBack) {
        super(context);
        mCallBack = callBack;
        View view = getContentView();
        etName = view.findViewById(R.id.et_reset_name);
        etPhone = view.findViewById(R.id.et_reset_phone);
        etCode = view.findViewById(R.id.et_reset_code);
        etNewPwd = view.findViewById(R.id.et_reset_new_pwd);
        etAgainPwd = view.findViewById(R.id.et_reset_again_pwd);
        tvGetCode = view.findViewById(R.id.tv_reset_get_code);
        llVerify = view.findViewById(R.id.ll_reset_verify);
        llPassword = view.findViewById(R.id.ll_reset_password);
        view.findViewById(R.id.tv_reset_cancel).setOnClickListener(v -> dismiss());
        tvGetCode.setOnClickListener(v -> {
            // Fields are trimmed before this check, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(text(etName)) || TextUtils.isEmpty(text(etPhone))) {
                ToastUtils.showShort("请输入姓名和手机号");
                return;
            }
            mCallBack.SendCode(text(etPhone), text(etName), isSent);
        });
        view.findViewById(R.id.tv_reset_next).setOnClickListener(v -> {
            if (TextUtils.isEmpty(text(etCode))) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            mCallBack.ResetPwd(text(etName), text(etPhone), text(etCode));
        });
        view.findViewById(R.id.tv_reset_submit).setOnClickListener(v -> {
            // Rejects an empty new password as well as two entries that differ, showing the same
            // message for both.
            if (TextUtils.isEmpty(text(etNewPwd)) || !text(etNewPwd).equals(text(etAgainPwd))) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            mCallBack.ResetPwd(text(etName), text(etNewPwd), text(etAgainPwd), text(etCode));
        });
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 验证码已发送，开始倒计时
     */
    public void setTime() {
        isSent = true;
        tvGetCode.setEnabled(false);
        // Cancelling the previous timer keeps two countdowns from writing to the same label.
        if (timer != null) timer.cancel();
        // Counts 60 seconds in 1-second ticks: with 59500 ms left, integer division makes the
        // label read 59s. At finish the button is enabled again and shows its default text.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 验证码校验通过，进入设置新密码
     */
    public void showPassword() {
        llVerify.setVisibility(View.GONE);
        llPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_reset_user);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }
}
