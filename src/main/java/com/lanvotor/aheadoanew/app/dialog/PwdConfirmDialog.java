/*
 * Shows the text given to the constructor with "#" appended, for example "abc" as "abc#", in a
 * dialog 80% as wide as the display. initView reads the text during onCreate, so the text must be
 * supplied before the dialog is first shown. The confirm button only dismisses the dialog.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;

public class PwdConfirmDialog extends Dialog {

    private Context mContext;
    private String text;

    private OnRoomLockListener lockListener;

    public interface OnRoomLockListener {
        void onRoomLockClick();
    }

    public PwdConfirmDialog(Context context, String text) {
        super(context);
        this.mContext = context;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pwd_confirm);

        // The width is 80% of the display's width in pixels. The changed attributes apply only
        // once they are passed back through setAttributes.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //获取对话框当前的参值
        params.width = (int) (d.getWidth() * 0.8);
        getWindow().setAttributes(params);

        initView();
    }

    private void initView() {
        TextView tvPwd = findViewById(R.id.dialog_tv_pwd);
        Button btnConfirm = findViewById(R.id.dialog_btn_confirm);
        tvPwd.setText(text + "#");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnRoomLockListener(OnRoomLockListener listener) {
        this.lockListener = listener;
    }

}
