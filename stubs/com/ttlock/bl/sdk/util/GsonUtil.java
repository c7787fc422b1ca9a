/* Stand-in for the TTLock Bluetooth lock SDK (not served; the real one needs a BLE lock): see TTLockClient. */
package com.ttlock.bl.sdk.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GsonUtil {
    public static <T> T toObject(String json, TypeToken<T> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }
}
