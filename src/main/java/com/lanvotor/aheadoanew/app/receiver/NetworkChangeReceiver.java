/*
 * Broadcast receiver that checks the active network on each delivered intent and shows a toast
 * only when there is no network or it is not connected.
 */
package com.lanvotor.aheadoanew.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 网络变化广播，由 MainActivity 动态注册；网络断开时提示用户
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no network, so the toast still
        // shows.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            ToastUtils.showShort("当前网络不可用，请检查网络设置");
        }
    }
}
