/*
 * Tells the two ROMs apart by whether a ROM-specific system property has a non-empty value, read
 * through reflection.
 */
package com.lanvotor.aheadoanew.app.push;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 判断手机系统（华为 EMUI、小米 MIUI），决定使用哪种推送
 */
public class Rom {

    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String KEY_MIUI_VERSION = "ro.miui.ui.version.name";

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getProp(KEY_EMUI_VERSION));
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProp(KEY_MIUI_VERSION));
    }

    /**
     * 读取系统属性，读取失败时返回空串
     */
    private static String getProp(String name) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; its
            // static get is invoked with a null receiver.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            // Any reflection failure gives "", which both checks read as "not this ROM".
            return "";
        }
    }
}
