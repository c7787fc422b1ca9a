/*
 * Fetches and deletes the Huawei push token for HW_APP_ID, each on its own new thread so the
 * caller does not wait. A fetched token is kept in the static HmsToken, so code that reads it
 * right after getToken returns may still see null or the earlier value.
 */
package com.lanvotor.aheadoanew.app.push.hw;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

public class HwPush {
    public static String HW_APP_ID = "YOUR_HW_APP_ID";

    /**
     * Written from the worker thread, and it keeps its old value when a fetch throws.
     */
    public static String HmsToken;

    public static final String TAG = "HwPush";

    /**
     * 获取Token
     */
    public static void getToken(final Context mContext) {
        new Thread() {
            @Override
            public void run() {
                try {
                    HmsToken = HmsInstanceId.getInstance(mContext).getToken(HW_APP_ID, "HCM");
                    Log.i(TAG, "Hm token: " + HmsToken);
                    if (!TextUtils.isEmpty(HmsToken)) {
                    }

                } catch (Exception e) {
                    Log.e(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    /**
     * 删除token
     */

    private void deleteToken(final Context mContext) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // Only ApiException is caught here, while getToken catches every Exception.
                    HmsInstanceId.getInstance(mContext).deleteToken(HW_APP_ID,"HCM");
                    Log.i(TAG, "token deleted successfully");
                } catch (ApiException e) {
                    Log.e(TAG, "deleteToken failed." + e);
                }
            }
        }.start();
    }
}
