/*
 * Starts push for the device: on an EMUI ROM it asks Huawei push for a token, and on MIUI or any
 * other ROM it registers Xiaomi push, so Xiaomi is the fallback.
 */
package com.lanvotor.aheadoanew.app.push;

import android.content.Context;

import com.lanvotor.aheadoanew.app.push.hw.HwPush;
import com.lanvotor.aheadoanew.app.push.mi.MiPush;

/**
 * 小米、华为推送
 * 初始化配置
 * 启动推送
 *
 */
public class Push {

    private static final String TAG = "Push";

    public static final String XIAOMI_PUSH_TYPE = "XIAOMI_PUSH";

    public static final String HUAWEI_PUSH_TYPE = "HUAWEI_PUSH";

    private static String PUSH_TYPE;

    private Context mContext;

    /**
     * 传入上下文，启动推送
     */
    public void initPushToken(Context context) {
        mContext=context;

        // EMUI是华为安卓定制系统的UI的简称。
        if (Rom.isEmui()) {
            // Returns at once; the token arrives later on a worker thread.
            HwPush.getToken(context);
        } else if (Rom.isMiui()) {
            MiPush.initPush(context);
        } else {
            // 默认小米
            MiPush.initPush(context);
        }
    }




}
