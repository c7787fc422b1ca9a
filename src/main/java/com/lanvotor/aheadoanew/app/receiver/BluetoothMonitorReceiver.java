/*
 * Receives Bluetooth broadcasts and logs each adapter state change and device link change. Only
 * when the adapter settles on on or off, and the activity passed in is an UnLockActivity, it
 * forwards true or false to that activity's setBluetoothStatus. For any other activity the
 * receiver only logs.
 */
package com.lanvotor.aheadoanew.app.receiver;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;

public class BluetoothMonitorReceiver extends BroadcastReceiver {
    private String TAG = getClass().getSimpleName();
    /**
     * The only target of status callbacks, held for the receiver's lifetime.
     */
    private Activity mActivity;

    public BluetoothMonitorReceiver(Activity activity) {
        this.mActivity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();//获取广播动作
        // Broadcasts without an action are ignored.
        if (action != null) {
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:   //蓝牙开关状态变化
                    // A missing extra yields 0, which matches none of the STATE_ constants (10 to
                    // 13), so it falls through to default.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        // Transitional states are only logged; the activity hears only the final
                        // on or off.
                        case BluetoothAdapter.STATE_TURNING_ON: //蓝牙正在打开
                            Log.i(TAG, "蓝牙正在打开" );
                            break;
                        case BluetoothAdapter.STATE_ON: //蓝牙已经打开
                            Log.i(TAG, "蓝牙已经打开" );
                            if(mActivity instanceof UnLockActivity){
                                ((UnLockActivity) mActivity).setBluetoothStatus(true);
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF: //蓝牙正在关闭
                            Log.i(TAG, "蓝牙正在关闭" );
                            break;
                        case BluetoothAdapter.STATE_OFF: //蓝牙已经关闭
                            Log.i(TAG, "蓝牙已经关闭" );
                            if(mActivity instanceof UnLockActivity){
                                ((UnLockActivity) mActivity).setBluetoothStatus(false);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // Link events for single devices are logged but do not change the activity's
                // status.
                case BluetoothDevice.ACTION_ACL_CONNECTED:   //蓝牙设备已连接
                    Log.i(TAG, "蓝牙设备已连接" );
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED://蓝牙设备已断开
                    Log.i(TAG, "蓝牙设备已断开" );
                    break;
            }
        }
    }
}
