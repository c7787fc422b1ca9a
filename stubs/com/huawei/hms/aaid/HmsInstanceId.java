/*
 * Stand-in for Huawei push's HmsInstanceId (not served; HMS needs the vendor's services on the
 * device). Registration answers with a token made for this app id, kept until deleted.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static String token;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException("missing app id");
        }
        if (token == null) {
            token = appId + ":" + scope + ":" + UUID.randomUUID();
        }
        return token;
    }

    public synchronized void deleteToken(String appId, String scope) throws ApiException {
        token = null;
    }
}
