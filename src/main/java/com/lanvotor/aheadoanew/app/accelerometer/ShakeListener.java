/*
 * Turns accelerometer readings into shake events, vibrating for 200 ms and calling the registered
 * OnShakeListener. The constructor looks up the sensor and vibrator services and registers itself
 * at once, so readings arrive without a separate start call; stop unregisters and start registers
 * again. Each reading is compared with the previous one, and two time gates apply: readings are
 * ignored for one second after a shake, and a shake within three seconds of the last trigger is
 * dropped.
 */
package com.lanvotor.aheadoanew.app.accelerometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

/**
 * 检测震动
 */
public class ShakeListener implements SensorEventListener {
    /***
     * 触发震动后n秒内再次震动不响应
     */
    private static final long timeInterval = 1000;
    /**
     * 传感器
     */
    private static final int SENSOR_SHAKE = 10;
    /***
     * 重力感应敏感度临界值
     */
    private static final int SPEED_SHRESHOLD = 2000;

    private static final int UPTATE_INTERVAL_TIME = 70;

    /**
     * 重力加速度临界值
     */
    private static final double acceleration = 35;

    private SensorManager sensorManager;

    private Context mContext;

    private Sensor sensor;

    private Vibrator vibrator;

    private long lastTime = 0;
    /**
     * 三个方向重力加速度上一次的值
     */
    private float lastX, lastY, lastZ;

    /**
     * 是否已初始化坐标的值
     */
    private boolean isInitPosition = false;

    private OnShakeListener onShakeListener;

    /**
     * Set at construction, so the three-second gate below also drops any shake in the first three
     * seconds after this object is made.
     */
    private long TriggerTime = System.currentTimeMillis();

    private long lastUpdateTime;

    public ShakeListener(Context context) {
        mContext = context;
        // 获取传感器管理service
        this.sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // 获取震动service
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // 获取加速度传感器
        if (sensorManager != null) {
            this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        start();
    }

    /**
     * 开始
     */
    public void start() {
        if (sensor != null && sensorManager != null) {
            // 参数三，检测的精准度
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * 停止检测
     */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /***
     * 设置重力感应监听器
     */
    public void setOnShakeListener(OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            long currentTime = System.currentTimeMillis();
            // lastTime starts at 0, so this gate passes until a shake has fired; after that,
            // readings in the next second are dropped without updating lastX/Y/Z, so the next
            // accepted reading is compared with the last one before the shake.
            if (timeInterval > (currentTime - lastTime)) {
                return;
            }
            float[] values = event.values;
            // Seeding from the first reading makes its delta zero instead of the whole reading
            // measured against 0,0,0.
            if (!isInitPosition) {
                this.lastX = values[0];
                this.lastY = values[1];
                this.lastZ = values[2];
                isInitPosition = true;
            }

            float currentX = values[0];
            float currentY = values[1];
            float currentZ = values[2];
            float deltaX = currentX - lastX;
            float deltaY = currentY - lastY;
            float deltaZ = currentZ - lastZ;
            lastX = currentX;
            lastY = currentY;
            lastZ = currentZ;

            // v = √(Δx² + Δy² + Δz²) / t * 1000
            double v = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 1000;
            if (v > acceleration) {
                // A strong jump within three seconds of the last trigger is dropped; lastTime is
                // not set in that case, so the next reading is checked straight away.
                if (System.currentTimeMillis() - TriggerTime < 3000) {
                    return;
                }
                /**记录本次的触发时间点*/
                TriggerTime = System.currentTimeMillis();
                vibrator.vibrate(200);
                if (onShakeListener != null) {
                    onShakeListener.onShake();
                }
                lastTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface OnShakeListener {
        void onShake();
    }
}
