/*
 * Process-wide holder that owns one MySensorEventListener and attaches it to the default
 * accelerometer. getInstance creates it lazily with double-checked locking, so the services come
 * from the Context passed on the first call. refreshStatus copies the shake and flip switches from
 * AheadCache into the listener, register attaches it at SENSOR_DELAY_UI after asking it to reseed
 * its baseline, and unregister detaches it. A callback set through setOnAccelerometerListener
 * stays in place across unregister and register.
 */
package com.lanvotor.aheadoanew.app.accelerometer.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.lanvotor.aheadoanew.app.accelerometer.listener.MySensorEventListener;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;

/**
 * 加速度传感器
 */
public class AccelerometerUtil {
    private static AccelerometerUtil INSTANCE;
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private final MySensorEventListener listener;
    private Vibrator vibrator;

    private boolean shakeStatus;
    private boolean filpStatus;
    private boolean isRegisterSuccess = false ;
    private boolean isStop = false;
    private boolean isInitOpen = false ;

    public AccelerometerUtil(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor gives null on a device without an accelerometer; register and
        // unregister then do nothing.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        listener = new MySensorEventListener(vibrator);
    }

    public static AccelerometerUtil getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AccelerometerUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AccelerometerUtil(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 刷新开关状态
     */
    public void refreshStatus() {
        if (listener != null) {
            shakeStatus = AheadCache.getInstance().getShakeStatus();
            filpStatus = AheadCache.getInstance().getFlipStatus();
            listener.setShakeStatus(shakeStatus);
            listener.setFlipStatus(filpStatus);
        }
    }

    /**
     * 注册传感器监听：模式SENSOR_DELAY_UI
     */
    public void register() {
        if (sensorManager != null && sensor != null) {
            if (listener != null) {
                // Makes the first reading after registering a fresh baseline instead of being
                // compared with a reading from before unregistering.
                listener.SetIsInitPosition(false);
                // registerListener returns false when it cannot register; that result is kept in
                // isRegisterSuccess.
                isRegisterSuccess = sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
        if (isInitOpen){
            return;
        }
        isInitOpen = true ;
    }

    /**
     * 取消注册
     */
    public void unregister() {
        if (sensorManager != null && sensor != null && listener != null) {
            sensorManager.unregisterListener(listener, sensor);
        }
    }

    public void setOnAccelerometerListener(MySensorEventListener.OnAccelerometerListener listener) {
        // A null argument is ignored, so this cannot remove a callback already set.
        if (this.listener != null && listener != null) {
             this.listener.setOnAccelerometerListener(listener);
        }
    }

}
