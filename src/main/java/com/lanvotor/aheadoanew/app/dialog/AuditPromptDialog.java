/*
 * Shows a two-button prompt whose title, body text and button labels come from the AuditEntity
 * given at construction. The views are looked up and filled in onCreate, so the entity must be
 * non-null by the time the dialog is shown. Both buttons report to an optional listener with the
 * entity's confirm URL type, URL and business key, and then dismiss the dialog.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.AuditEntity;

public class AuditPromptDialog extends Dialog {

    private Context mContext;
    private AuditEntity auditEntity;

    private TextView mTvTitle;
    private TextView mTvDescribe;
    private Button mBtnCancel;
    private Button mBtnConfirm;

    private OnPromptClickListener listener;

    /**
     * Keeps the entity for onCreate; nothing is read from it until the dialog is first created.
     */
    public AuditPromptDialog(Context context, AuditEntity auditEntity) {
        super(context);
        this.mContext = context;
        this.auditEntity = auditEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audit_prompt);
        initView();
    }

    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.dialog_tv_title);
        mTvDescribe = (TextView) findViewById(R.id.dialog_tv_describe);
        mBtnCancel = (Button) findViewById(R.id.dialog_btn_cancel);
        mBtnConfirm = (Button) findViewById(R.id.dialog_btn_confirm);
        mBtnCancel.setOnClickListener(this::onViewClicked);
        mBtnConfirm.setOnClickListener(this::onViewClicked);

        mTvTitle.setText(auditEntity.getTitle());
        mTvDescribe.setText(auditEntity.getText());

        mBtnCancel.setText(auditEntity.getCancelBtnText());
        mBtnConfirm.setText(auditEntity.getConfirmBtnText());
    }

    /**
     * Confirm and cancel send the same type, URL and key and differ only in the last flag, so the
     * listener must branch on isCancel. With no listener set, either button only closes the
     * dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn_confirm:
                if (listener != null) {
                    listener.onPromptConfirmClick(auditEntity.getConfirmUrlType(), auditEntity.getConfirmUrl(), auditEntity.getBusinessKey(), false);
                }
                dismiss();
                break;
            case R.id.dialog_btn_cancel:
                if (listener != null) {
                    // Cancel still passes the confirm URL data, with isCancel set to true.
                    listener.onPromptConfirmClick(auditEntity.getConfirmUrlType(), auditEntity.getConfirmUrl(), auditEntity.getBusinessKey(), true);
                }
                dismiss();
                break;
        }
    }

    /**
     * Can be set before or after showing, because it is read only when a button is clicked.
     */
    public void setOnPromptClickListener(OnPromptClickListener listener) {
        this.listener = listener;
    }

    public interface OnPromptClickListener {
        void onPromptConfirmClick(int type, String url, String businessKey, boolean isCancel);
    }

}
