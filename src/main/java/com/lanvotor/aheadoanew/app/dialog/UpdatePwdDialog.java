/*
 * Collects the old password, the new password and its confirmation in a dialog that fills the
 * width and is as tall as its content. Once the input passes the checks, it hands the old and new
 * passwords to OnUpdatePwdListener and closes. The confirm handler stops at the first failed
 * check, shows a toast and leaves the dialog open.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.blankj.utilcode.util.ToastUtils;

public class UpdatePwdDialog extends Dialog {

    private Context mContext;

    private TextView tvTitle;
    private EditText edOldPwd;
    private EditText edNewPwd;
    private EditText edConfirmPwd;
    private StateButton btnConfirm;

    private OnUpdatePwdListener listener;

    public interface OnUpdatePwdListener {
        void onConfirmClick(String oldPwd, String newPwd);
    }

    public UpdatePwdDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_pwd);

        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //获取对话框当前的参值
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        initView();
    }


    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        edOldPwd = findViewById(R.id.ed_old_pwd);
        edNewPwd = findViewById(R.id.ed_new_pwd);
        edConfirmPwd = findViewById(R.id.ed_confirm_pwd);
        btnConfirm = findViewById(R.id.btn_confirm);

        // The button background and the title colour both come from ThemeUtil's current colour for
        // this context.
        btnConfirm.setNormalBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        tvTitle.setTextColor(ThemeUtil.getInstance().getColor(mContext));

        // The checks run in this order: old empty, new empty, confirmation empty, then new and
        // confirmation not matching. Every field is trimmed first, so input made only of
        // whitespace counts as empty, "abc " matches "abc", and the listener receives the trimmed
        // values.
        btnConfirm.setOnClickListener(view -> {
            if (TextUtils.isEmpty(edOldPwd.getText().toString().trim())) {
                ToastUtils.showShort("旧密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(edNewPwd.getText().toString().trim())) {
                ToastUtils.showShort("新密码不能为空");
                return;
            }
            if (TextUtils.isEmpty(edConfirmPwd.getText().toString().trim())) {
                ToastUtils.showShort("确认密码不能为空");
                return;
            }
            if (!edNewPwd.getText().toString().trim().equals(edConfirmPwd.getText().toString().trim())) {
                ToastUtils.showShort("两次密码输入不一致");
                return;
            }
            // The listener runs before dismiss and has no null check, so a listener must be
            // registered before the button is tapped.
            listener.onConfirmClick(edOldPwd.getText().toString().trim(), edNewPwd.getText().toString().trim());
            dismiss();
        });
    }

    /**
     * Registers the OnUpdatePwdListener that the confirm handler calls.
     */
    public void setOnRoomLockListener(OnUpdatePwdListener listener) {
        this.listener = listener;
    }
}
