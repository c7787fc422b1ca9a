/*
 * Detects shakes and double flips from accelerometer readings and reports them through
 * OnAccelerometerListener. Each reading is compared with the previous one, and only while the app
 * is in the foreground are shake and flip detection run, each according to its status flag. Both
 * callbacks share one TriggerTime, so a shake and a flip cannot be reported within three seconds
 * of each other, except for the first flip.
 */
package com.lanvotor.aheadoanew.app.accelerometer.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MySensorEventListener implements SensorEventListener {

    private OnAccelerometerListener mListener;
    private boolean isInitPosition = false;
    private boolean shakeStatus = true;
    private boolean flipStatus = true;
    float lastX = 0, lastY = 0, lastZ = 0;  //保存上一个x、y、z

    private long lastShakeTime = 0;
    private long TriggerTime = System.currentTimeMillis();
    /**
     * 重力加速度临界值
     */
    private static final double acceleration = 35;
    /***
     * 触发震动后n秒内再次震动不响应
     */
    private static final long timeShakeInterval = 1000;



    /*翻转*/
    private long lastFlipTime = 0;
    private final List<Long> FlipTimeList = new ArrayList<>();

    private boolean isFront = false;
    private long isFrontTime = 0;
    private boolean isBack = false;
    private long isBackTime = 0;
    private boolean isFlipToBack = false;
    private long isFlipToBackTime = 0;
    private boolean isFlipToFront = false;
    private long isFlipToFrontTime = 0;

    private Vibrator vibrator;

    public MySensorEventListener(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            long currentTime = System.currentTimeMillis();
            float[] values = event.values;
            // This also runs after SetIsInitPosition(false): the next reading becomes the baseline
            // and any half-finished flip state is cleared, so readings from before a pause cannot
            // combine with new ones.
            if (!isInitPosition) {
                lastX = values[0];
                lastY = values[1];
                lastZ = values[2];
                isFlipToFront = false;
                isFlipToBack = false;
                isFront = false;
                isBack = false;
                isInitPosition = true;
            }

            float currentX = values[0];
            float currentY = values[1];
            float currentZ = values[2];
            float deltaX = currentX - lastX;
            float deltaY = currentY - lastY;
            float deltaZ = currentZ - lastZ;

            if (AppUtils.isAppForeground()) {
                if (shakeStatus) {
                    IsShake(currentTime, deltaX, deltaY, deltaZ);
                }
                if (flipStatus) {
                    isFlip(currentTime, currentX, currentY, currentZ);
                }
            }

            // The baseline is updated even when detection is off or the app is in the background,
            // so deltas always span two consecutive readings.
            lastX = currentX;
            lastY = currentY;
            lastZ = currentZ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void IsShake(long currentTime, float deltaX, float deltaY, float deltaZ) {
        if (timeShakeInterval > (currentTime - lastShakeTime)) {
            return;
        }

        // v = √(Δx² + Δy² + Δz²) / t * 1000
        double v = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeShakeInterval * 1000;
        if (v > acceleration) {
            OnShakeCallback();
            // This is set even when OnShakeCallback drops the shake under its three-second gate,
            // so each strong jump also starts a one-second pause.
            lastShakeTime = currentTime;
        }
    }

    private void isFlip(long currentTime, float currentX, float currentY, float currentZ) {

        // A Z reading above 9 m/s² means the device lies roughly face up; isFront stays true for
        // 1.5 s after the last such reading, so brief tilts during the turn do not clear it. The
        // face-down check below works the same way with Z below -9.
        if (currentZ > 9) {
            isFront = true;
            isFrontTime = currentTime;
        } else {
            if ((currentTime - isFrontTime) > 1500) {
                isFront = false;
            } else {
                isFront = true;
            }
        }

        if (currentZ < -9) {
            isBack = true;
            isBackTime = currentTime;
        } else {
            if ((currentTime - isBackTime) > 1500) {
                isBack = false;
            } else {
                isBack = true;
            }
        }

        // Both latches being true means the device was face up and face down within 1.5 s, and the
        // timestamps give the direction. For example, face up at 0 ms and face down at 500 ms sets
        // isFlipToBack; face up again at 1000 ms sets isFlipToFront and records one flip at 1000.
        if (isFront && isBack) {
            if (isFrontTime < isBackTime) {
                isFlipToBack = true;
                isFlipToBackTime = currentTime;
            } else {
                if (isFlipToBack) {
                    isFlipToFront = true;
                    isFlipToFrontTime = currentTime;
                }

            }

            if (isFlipToBack && isFlipToFront) {
                isFlipToFront = false;
                isFlipToBack = false;
                isFront = false;
                isBack = false;

                FlipTimeList.add(currentTime);

                for (Long events : FlipTimeList) {
                    if ((currentTime - events) > 2500) {
                        FlipTimeList.remove(events);
                    }
                }

                // Two entries left after pruning means two complete flips within 2.5 s; clearing
                // the list makes a third flip start a new pair.
                if (FlipTimeList.size() >= 2) {
                    FlipTimeList.clear();


                    OnFlipCallback();

                    lastFlipTime = currentTime;
                    Log.v("翻转检测", "触发两次翻转 --------------------------------------------");
                }
            }
        } else {
            // Once either latch expires, a half-finished flip is forgotten.
            isFlipToBack = false;
            isFlipToFront = false;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void OnShakeCallback() {

        // TriggerTime starts at construction and is shared with OnFlipCallback, so no shake is
        // reported within three seconds of creation or of the last shake or flip.
        if (System.currentTimeMillis() - TriggerTime < 3000) {
            return;
        }
        /**记录本次的触发时间点*/
        TriggerTime = System.currentTimeMillis();
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
        if (mListener != null) {
            mListener.onShake();
        }
    }

    private void OnFlipCallback() {
        // lastFlipTime stays 0 until the first double flip, so that flip skips the shared
        // three-second gate; later flips must wait three seconds after any shake or flip.
        if (lastFlipTime != 0) {
            if (System.currentTimeMillis() - TriggerTime < 3000) {
                return;
            }
        }
        /**记录本次的触发时间点*/
        TriggerTime = System.currentTimeMillis();
        if (mListener != null) {
            mListener.onFlip();
        }
    }

    public void SetIsInitPosition(boolean isInitPosition){
        this.isInitPosition = isInitPosition ;
    }

    public void setShakeStatus(boolean shakeStatus) {
        this.shakeStatus = shakeStatus;
    }

    public void setFlipStatus(boolean flipStatus) {
        this.flipStatus = flipStatus;
    }

    public void setOnAccelerometerListener(OnAccelerometerListener listener) {
        mListener = listener;
    }

    public interface OnAccelerometerListener {
        void onShake();

        void onFlip();
    }
}
