/*
 * Scans codes with the HMS scan kit and acts on the decoded text. initData opens the scanner at
 * once and asks the presenter for tip text. onActivityResult branches on the scanned string:
 * "http" links open in AheadWebActivity, strings with the listed prefixes go to the presenter, and
 * anything else is shown in a dialog with a copy button. The presenter answers through
 * getScanResultSuccess, whose data goes through UrBase64.DES and Gson into a ScanEntity whose path
 * is opened in the web activity, and through getTipsSuccess, which fills the tip label. Tapping
 * the scan area requests camera and storage permissions and starts the scanner again once camera
 * access is granted.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.di.component.DaggerScanComponent;
import com.lanvotor.aheadoanew.mvp.contract.ScanContract;
import com.lanvotor.aheadoanew.mvp.model.entity.ScanEntity;
import com.lanvotor.aheadoanew.mvp.presenter.ScanPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.jess.arms.di.component.AppComponent;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;

import java.util.List;

public class ScanActivity extends AheadBaseActivity<ScanPresenter> implements ScanContract.View {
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
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Request code for the permission request, matched in onRequestPermissionsResult.
     */
    private final int CAMERA_REQ_CODE = 111;

    /**
     * Shared by both startScan calls. onActivityResult acts only on results carrying this code.
     */
    private int REQUEST_CODE_SCAN_GALLERY = 100;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScanComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_scan;
    }

    @Override
    public void initData(Bundle bundle) {
        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        right.setVisibility(View.GONE);
        right.setImageResource(R.drawable.ic_guize);
        title.setText("扫一扫");
        // The scanner starts immediately, so this screen is mostly seen once the scanner returns
        // or is backed out of.
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_GALLERY, new HmsScanAnalyzerOptions.Creator().create());
        // The tip text arrives later through getTipsSuccess.
        mPresenter.getTips("1");

    }

    @OnClick({R.id.left, R.id.right, R.id.ll_scan})
    public void onViewClicked(View view) {
        if (PracticalUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.left:
                    finish();
                    break;
                // The right icon is hidden in initData, but it still closes the screen if it is
                // ever made visible.
                case R.id.right:
                    finish();
                    break;
                case R.id.ll_scan:
                    decodePermission(CAMERA_REQ_CODE);
                    break;
            }
        }
    }

    /**
     * 申请相机与读取存储权限
     */
    private void decodePermission(int CAMERA_REQ_CODE) {
        // Below API M no request is made, so no permission callback follows and this tap does not
        // restart the scanner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissions(perms, CAMERA_REQ_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, CAMERA, is checked. The storage result does not decide
        // whether the scanner starts.
        if (requestCode == CAMERA_REQ_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_GALLERY, new HmsScanAnalyzerOptions.Creator().create());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_SCAN_GALLERY) {
            // The decoded code is read as the "SCAN_RESULT" Parcelable extra and cast to HmsScan.
            // A missing extra ends in the toast below.
            Object objectResult = data.getParcelableExtra("SCAN_RESULT");
            if (null != objectResult) {
                HmsScan hmsScan = (HmsScan) objectResult;
                String result = hmsScan.getOriginalValue();
                // The order of checks matters. A value starting with "http", https included, opens
                // as a web page. Something like "ahead_42" or "HealthyCode…" goes to the presenter
                // with "1". Any other text, for example "hello", falls through to the dialog.
                if (result .startsWith("http") ) {
                    startActivity(new Intent(ScanActivity.this, AheadWebActivity.class).putExtra("url", result).putExtra("hide", false));
                } else if (result .startsWith("ahead_")  || result.startsWith("HealthyCode") || result.startsWith("LibraryCodeScanning") || result.startsWith("aheadhaveMeals")) {
                    mPresenter.getScanResult( result, "1");
                } else {
                    // Unrecognised content is shown as raw text in a hint dialog, with the confirm
                    // button relabelled as copy.
                    CustomDialog.build(this, R.layout.dialog_hint, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView title = v.findViewById(R.id.dialog_hint_title);
                            TextView tvResult = v.findViewById(R.id.dialog_hint_text);
                            TextView cancle = v.findViewById(R.id.dialog_hint_cancle);
                            TextView sure = v.findViewById(R.id.dialog_hint_sure);
                            title.setTextColor(ThemeUtil.getInstance().getColor(ScanActivity.this));
                            sure.setTextColor(ThemeUtil.getInstance().getColor(ScanActivity.this));
                            title.setText("扫描结果");
                            tvResult.setText(result);
                            sure.setText("复制");
                            cancle.setOnClickListener(v1 -> dialog.doDismiss());
                            // The copy runs only when isFastClick passes, but the dialog is
                            // dismissed on every tap either way.
                            sure.setOnClickListener(v1 -> {
                                if (PracticalUtil.isFastClick()) {
                                    try {
                                        // Clipboard errors are caught so a failed copy shows a
                                        // toast instead of crashing.
                                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData mClipData = ClipData.newPlainText("Label", tvResult.getText().toString());
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtils.showShort("复制成功！");
                                    } catch (Exception e) {
                                        ToastUtils.showShort("复制失败！");
                                    }
                                }
                                dialog.doDismiss();
                            });
                        }
                    }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true).show();
                }
            } else {//null == objectResult
                ToastUtils.showShort("扫码数据为空");
            }
        }
    }

    @Override
    public void getScanResultSuccess(String data) {
        try {
            // The catch covers the UrBase64.DES step, the JSON parse, and a null entity from Gson,
            // which would throw at getPath. Any of these ends in the error toast.
            String s = UrBase64.DES(data, false);
            ScanEntity ScanCARD = new Gson().fromJson(s, ScanEntity.class);
            // The page opened is a fixed base address followed by the entity's path.
            startActivity(new Intent(ScanActivity.this, AheadWebActivity.class).putExtra("url", "https://oa.campus-portal.example/aheadOA/" + ScanCARD.getPath()).putExtra("hide", false));
        } catch (Exception e) {
            ToastUtils.showShort("接口数据返回错误！");
        }
    }

    @Override
    public void getTipsSuccess(List<ScanEntity> scanEntityList) {
        try {
            // The update is skipped when the label is null. A non-empty list shows the first
            // entry's message, and a null or empty list shows the built-in instructions.
            if (tvTip != null) {
                if (scanEntityList != null && scanEntityList.size() > 0) {
                    tvTip.setText(scanEntityList.get(0).getMessage());
                } else {
                    tvTip.setText("扫码说明：\n1、支持图书馆入馆扫码；\n2、支持用餐扫码；\n3、支持校园健康码扫码；\n4、支持电子工作证核验等。");
                }
            }
        } catch (Exception e) {
            // Any failure while setting the tip falls back to the same built-in instructions.
            tvTip.setText("扫码说明：\n1、支持图书馆入馆扫码；\n2、支持用餐扫码；\n3、支持校园健康码扫码；\n4、支持电子工作证核验等。");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
        }
        // The status bar color is parsed from the colorPrimary resource's string form via
        // Color.parseColor rather than taken from the theme color.
        StatusBarUtil.setColor(this, Color.parseColor(getString(R.color.colorPrimary)), 0);
    }

}
