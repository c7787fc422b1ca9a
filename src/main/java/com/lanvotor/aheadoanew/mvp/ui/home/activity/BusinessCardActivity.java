/*
 * Shows a person's contact card and lets the user share or save it as an image. initData fills
 * name, duty, department and phone from a VoiceInfoEntity passed in the Intent under "VoiceInfo",
 * and uses the "loginInfo" LoginEntity only when that extra is absent. It also shows a fixed
 * bundled QR image. Both buttons render the businessLl container to a Bitmap through FileUtil:
 * share sends the saved file through an ACTION_SEND chooser, and save hands it to
 * FileUtil.saveToGallery. Dagger injects the presenter in setupActivityComponent, and initView
 * supplies the layout whose views the @BindView fields refer to.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.FileUtil;
import com.lanvotor.aheadoanew.app.utils.GlideUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.di.component.DaggerBudinessCardActivityComponent;
import com.lanvotor.aheadoanew.mvp.contract.BudinessCardActivityContract;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.VoiceInfoEntity;
import com.lanvotor.aheadoanew.mvp.presenter.BudinessCardActivityPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.jess.arms.di.component.AppComponent;

public class BusinessCardActivity extends AheadBaseActivity<BudinessCardActivityPresenter>  implements BudinessCardActivityContract.View {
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
    @BindView(R.id.business_card_name)
    TextView mName;
    @BindView(R.id.business_card_position)
    TextView mPosition;
    @BindView(R.id.business_card_department)
    TextView mDepartment;
    @BindView(R.id.business_card_tel)
    TextView mTel;
    @BindView(R.id.business_card_qr_code)
    ImageView businessCardQrCode;
    @BindView(R.id.business_ll)
    LinearLayout businessLl;
    @BindView(R.id.business_card_share)
    ImageView mShare;
    @BindView(R.id.business_card_save)
    ImageView mSave;
    /**
     * Both are Parcelable Intent extras read in initData. mVoiceInfo takes priority, and
     * mLoginEntity is only read when mVoiceInfo is null.
     */
    private LoginEntity mLoginEntity;
    private VoiceInfoEntity mVoiceInfo;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the activity's Dagger component from the app-wide component and this view, then
        // injects the presenter into this activity.
        DaggerBudinessCardActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_budiness_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        title.setVisibility(View.VISIBLE);
        title.setText("名片操作");
        left.setVisibility(View.VISIBLE);
        // The back arrow just closes this screen; no result is set for the caller.
        left.setOnClickListener(view -> finish());

        // The QR image is a bundled drawable loaded with rounding argument 5, not generated from
        // the card data, so it looks the same for every person shown.
        GlideUtil.loadLocalFilletImage(this, R.mipmap.ic_gwcode, businessCardQrCode, 5);

        mVoiceInfo = getIntent().getParcelableExtra("VoiceInfo");
        mLoginEntity = getIntent().getParcelableExtra("loginInfo");
        // Each field falls back to "" when empty. The department and phone labels are added only
        // when a value exists, so an empty mobile shows nothing rather than a bare "电话：".
        if (mVoiceInfo != null) {
            mName.setText(TextUtils.isEmpty(mVoiceInfo.getName()) ? "" : mVoiceInfo.getName());
            mPosition.setText(TextUtils.isEmpty(mVoiceInfo.getDutyName()) ? "" : mVoiceInfo.getDutyName());
            mDepartment.setText(TextUtils.isEmpty(mVoiceInfo.getInstitutionsName()) ? "" : "部门：" + mVoiceInfo.getInstitutionsName());
            mTel.setText(TextUtils.isEmpty(mVoiceInfo.getMobile()) ? "" : "电话：" + mVoiceInfo.getMobile());
        } else {
            // Same field mapping taken from the login entity, used when no VoiceInfo extra was
            // passed.
            mName.setText(TextUtils.isEmpty(mLoginEntity.getName()) ? "" : mLoginEntity.getName());
            mPosition.setText(TextUtils.isEmpty(mLoginEntity.getDutyName()) ? "" : mLoginEntity.getDutyName());
            mDepartment.setText(TextUtils.isEmpty(mLoginEntity.getInstitutionsName()) ? "" : "部门：" + mLoginEntity.getInstitutionsName());
            mTel.setText(TextUtils.isEmpty(mLoginEntity.getMobile()) ? "" : "电话：" + mLoginEntity.getMobile());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repainting on every resume, not once in initData, means a theme color changed elsewhere
        // shows when the user returns to this screen.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
        }
        // The status bar uses the fixed colorPrimary resource, not the theme color applied to the
        // action bar above.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.business_card_share, R.id.business_card_save})
    public void onViewClicked(View view) {
        // Both actions run only when PracticalUtil.isFastClick returns true; otherwise the click
        // is ignored.
        if (PracticalUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.business_card_share://分享
                    // Renders the card container, text and QR image together, into a Bitmap, so
                    // what is shared matches what is on screen.
                    Bitmap bitmap = FileUtil.viewConversionBitmap(businessLl);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    // The file name comes from the current time in milliseconds, so each share
                    // gets its own name. The value saveBitmap returns is used directly as the
                    // stream extra.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileUtil.saveBitmap(bitmap, String.valueOf(System.currentTimeMillis())));
                    startActivity(Intent.createChooser(shareIntent, "Title"));

                    break;
                case R.id.business_card_save://保存
                    // Takes the same on-screen snapshot as share, but passes it to the gallery
                    // helper instead of building an Intent.
                    Bitmap bitmapSave = FileUtil.viewConversionBitmap(businessLl);
                    FileUtil.saveToGallery(this, bitmapSave, true);
                    break;
                default:
                    break;
            }
        }
    }

}
