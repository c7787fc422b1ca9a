/* Stand-in for Xiaomi MiPush (not served; the push channel needs the vendor's service): registration is recorded. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String registeredAppId;

    public static void registerPush(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }

    public static String getRegisteredAppId() {
        return registeredAppId;
    }
}
