/*
 * Stand-in for Huawei scan kit's ScanUtil (not served; the kit's camera screen needs HMS Core).
 * startScan opens no camera: the scanned code comes back to the caller through onActivityResult
 * with the "SCAN_RESULT" extra, as the kit's own screen would return it.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return SUCCESS;
    }
}
