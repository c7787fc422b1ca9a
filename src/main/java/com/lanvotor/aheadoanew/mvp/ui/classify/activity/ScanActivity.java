/*
 * Runs the library's barcode capture screen and, after its own onCreate setup, colors the status
 * bar with the color ThemeUtil returns for this activity.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify.activity;

import android.os.Bundle;

import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanActivity extends CaptureActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    protected void initStatusBar() {
        //设置状态栏
        StatusBarUtil.setColor(this, ThemeUtil.getInstance().getColor(this), 0);
    }
}
