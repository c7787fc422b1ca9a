/*
 * Wraps PermissionUtils so callers get a two-method listener for "all granted" or not, always with
 * request code 100. It also offers a dialog that sends the user to this app's system settings
 * page.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * 运行时权限申请（由 PermissionUtils 弹出系统申请框并回传结果）
 */
public class MyPermissionUtil {

    public static final int REQUEST_CODE = 100;

    public interface PermissionListener {
        // 全部权限已授予
        void onPermissionSucceed(int requestCode, List<String> grantedPermissions);

        // 有权限被拒绝，grantedPermissions 为已授予的部分
        void onPermissionFailed(int requestCode, List<String> grantedPermissions);
    }

    /**
     * 申请权限，已全部授予时直接回调成功
     */
    public static void requestRationalePermission(Activity activity, PermissionListener listener, String... permissions) {
        PermissionUtils.permission(permissions)
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (isAllGranted) {
                        listener.onPermissionSucceed(REQUEST_CODE, granted);
                    } else {
                        // Temporary and permanent denials both land here, and the listener can't
                        // tell them apart.
                        listener.onPermissionFailed(REQUEST_CODE, granted);
                    }
                })
                .request();
    }

    /**
     * 权限被拒后提示用户到应用设置中开启
     *
     * @param permissionName 权限名称，如 "“位置或相机”"
     */
    public static void showSettingDialog(Context context, String permissionName) {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("需要" + permissionName + "权限才能使用该功能，请在设置中开启")
                .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                .setNegativeButton("取消", null)
                .show();
    }
}
