/*
 * Displays a business card built from the voice-info entity or, when that is null, from the login
 * entity, along with a bundled QR image and buttons to save the card to the gallery or share it as
 * an image. onCreate sizes the window, sets the VM policy and then builds the views. Clicks go to
 * onViewClicked, which renders the card container to a bitmap for both save and share. initView
 * wires the listeners directly, and the handler also carries a ButterKnife annotation that the
 * matching _ViewBinding class mirrors.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.FileUtil;
import com.lanvotor.aheadoanew.app.utils.GlideUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.VoiceInfoEntity;

public class BusinessCardDialog extends Dialog {
    private Context mContext;

    private ImageView ivLeft;
    private TextView mTitle;
    private TextView mName, mPosition, mDepartment, mTel;
    private LinearLayout mLl;
    private ImageView mQrCode;
    private Button mShare, mSave;
    /**
     * Takes priority over mLoginEntity whenever it is non-null.
     */
    private VoiceInfoEntity mVoiceInfo;
    private LoginEntity mLoginEntity;

    public BusinessCardDialog(Context context, VoiceInfoEntity voiceInfoEntity, LoginEntity loginEntity) {
        super(context);
        this.mContext = context;
        this.mVoiceInfo = voiceInfoEntity;
        this.mLoginEntity = loginEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business_card);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = -1;
        p.width = -1;
        getWindow().setAttributes(p);
        getWindow().setSoftInputMode(48);
        StrictMode.VmPolicy.Builder localBuilder = new StrictMode.VmPolicy.Builder();
        // Installs a policy built from an empty builder, which replaces the process-wide VM policy
        // set before.
        StrictMode.setVmPolicy(localBuilder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            localBuilder.detectFileUriExposure();
        }
        initView();
    }

    /**
     * Looks up every view, shows the back arrow and title, wires the three clickable views, and
     * fills the four text fields.
     */
    private void initView() {
        ivLeft = findViewById(R.id.left);
        mTitle = findViewById(R.id.title);
        mName = findViewById(R.id.dialog_business_card_name);
        mPosition = findViewById(R.id.dialog_business_card_position);
        mDepartment = findViewById(R.id.dialog_business_card_department);
        mTel = findViewById(R.id.dialog_business_card_tel);
        mLl = findViewById(R.id.dialog_business_ll);
        mQrCode = findViewById(R.id.dialog_business_card_qr_code);
        mShare = findViewById(R.id.dialog_business_card_share);
        mSave = findViewById(R.id.dialog_business_card_save);

        ivLeft.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.VISIBLE);

        ivLeft.setOnClickListener(this::onViewClicked);
        mShare.setOnClickListener(this::onViewClicked);
        mSave.setOnClickListener(this::onViewClicked);


        mTitle.setText("名片操作");

        // The QR image is a fixed resource, so it is the same whichever entity supplies the text.
        GlideUtil.loadLocalFilletImage(mContext, R.mipmap.ic_gwcode, mQrCode, 5);


        String name = "";
        String position = "";
        String department = "";
        String tel = "";

        // Each field falls back to an empty string, so a null or empty value leaves its line blank
        // instead of showing stale text. For example, an institutions name "X" with an empty
        // mobile gives department "部门：X" and tel "".
        if (mVoiceInfo != null) {
            if (!TextUtils.isEmpty(mVoiceInfo.getName())) {
                name = mVoiceInfo.getName();
            } else {
                name = "";
            }
            if (!TextUtils.isEmpty(mVoiceInfo.getDutyName())) {
                position = mVoiceInfo.getDutyName();
            } else {
                position = "";
            }
            if (!TextUtils.isEmpty(mVoiceInfo.getInstitutionsName())) {
                // The label prefix is added only when a value exists, so an empty field never
                // shows a bare label.
                department = "部门：" + mVoiceInfo.getInstitutionsName();

            } else {
                department = "";
            }
            if (!TextUtils.isEmpty(mVoiceInfo.getMobile())) {
                tel = "电话：" + mVoiceInfo.getMobile();
            } else {
                tel = "";
            }
        } else {
            // This branch reads mLoginEntity without a null check, so at least one of the two
            // entities must be non-null.
            if (!TextUtils.isEmpty(mLoginEntity.getName())) {
                name = mLoginEntity.getName();
            } else {
                name = "";
            }
            if (!TextUtils.isEmpty(mLoginEntity.getDutyName())) {
                position = mLoginEntity.getDutyName();
            } else {
                position = "";
            }
            if (!TextUtils.isEmpty(mLoginEntity.getInstitutionsName())) {
                department = "部门：" + mLoginEntity.getInstitutionsName();

            } else {
                department = "";
            }
            if (!TextUtils.isEmpty(mLoginEntity.getMobile())) {
                tel = "电话：" + mLoginEntity.getMobile();
            } else {
                tel = "";
            }
        }
        mName.setText(name);
        mPosition.setText(position);
        mDepartment.setText(department);
        mTel.setText(tel);

    }

    /**
     * The same three ids are also wired in initView, and by the binding class when that class is
     * used.
     */
    @OnClick({R.id.dialog_business_card_save, R.id.dialog_business_card_share, R.id.left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_business_card_save:
                // Renders the container mLl, so the saved image holds the name, position,
                // department, phone and QR image as laid out on screen.
                Bitmap bitmap = FileUtil.viewConversionBitmap(mLl);
                FileUtil.saveToGallery(mContext, bitmap, true);
                break;
            case R.id.dialog_business_card_share:
                Bitmap bitmap1 = FileUtil.viewConversionBitmap(mLl);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "基于区块链的校务通");
                // The current time in milliseconds names the saved file, so repeated shares
                // produce different files unless two happen in the same millisecond.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileUtil.saveBitmap(bitmap1, String.valueOf(System.currentTimeMillis())));
                // Wraps the send intent in a chooser, so the user picks the target app each time.
                Intent c = Intent.createChooser(shareIntent, "基于区块链的校务通");
                mContext.startActivity(c);
                break;
            case R.id.left:
                dismiss();
                break;
        }
    }
}
