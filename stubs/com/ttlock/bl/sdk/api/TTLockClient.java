/*
 * Stand-in for the TTLock Bluetooth lock SDK (not served; the real one talks to a BLE door lock).
 * The locks are kept in memory, keyed by MAC address: a lock met for the first time is taken as
 * near and initialised with its lock data. Unlock, time, battery and passcodes work on that state
 * and answer through the callbacks on the main thread; with Bluetooth off every call fails.
 * startScanLock reports the lock in setting mode named by system property stub.ttlock.scan
 * ("name,mac"), the way a lock near the phone would be found.
 */
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.callback.DeletePasscodeCallback;
import com.ttlock.bl.sdk.callback.GetBatteryLevelCallback;
import com.ttlock.bl.sdk.callback.InitLockCallback;
import com.ttlock.bl.sdk.callback.ResetLockCallback;
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback;
import com.ttlock.bl.sdk.callback.ScanLockCallback;
import com.ttlock.bl.sdk.callback.SetLockTimeCallback;
import com.ttlock.bl.sdk.entity.ControlLockResult;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class TTLockClient {
    /** One lock as the phone sees it. */
    public static class Lock {
        public String lockData;
        /**
         * Stays at 100 because nothing here changes it, whereas the SDK reads the level from the
         * lock.
         */
        public int battery = 100;
        public long lockTime = System.currentTimeMillis();
        public boolean unlocked;
        public final Set<String> passcodes = new HashSet<>();
    }

    private static final TTLockClient INSTANCE = new TTLockClient();
    private final Map<String, Lock> locks = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean serviceReady;

    public static TTLockClient getDefault() {
        return INSTANCE;
    }

    public Lock getLock(String lockMac) {
        return locks.get(lockMac);
    }

    public boolean isBLEEnabled(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void requestBleEnable(Activity activity) {
        activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    public void prepareBTService(Context context) {
        serviceReady = true;
    }

    public void stopBTService() {
        serviceReady = false;
    }

    private boolean ready() {
        return serviceReady && isBLEEnabled(null);
    }

    /**
     * Any new MAC given with lock data is taken as a lock in range, whereas the SDK must reach a
     * real lock over Bluetooth.
     */
    private Lock near(String lockData, String lockMac) {
        Lock lock = locks.get(lockMac);
        if (lock == null && lockMac != null && lockData != null) {
            lock = new Lock();
            lock.lockData = lockData;
            locks.put(lockMac, lock);
        }
        return lock;
    }

    private interface Failing {
        void onFail(LockError error);
    }

    /** Runs op on the lock and answers later on the main thread, as the Bluetooth round trip does. */
    private void run(String lockData, String lockMac, Failing callback, java.util.function.Consumer<Lock> op) {
        handler.post(() -> {
            if (!ready()) {
                callback.onFail(LockError.BLE_SERVER_NOT_INIT);
                return;
            }
            Lock lock = near(lockData, lockMac);
            if (lock == null) {
                callback.onFail(LockError.LOCK_NOT_FOUND);
                return;
            }
            op.accept(lock);
        });
    }

    /**
     * Reports at most one lock, once, taken from the system property, whereas the SDK keeps
     * reporting the locks it hears until the scan is stopped.
     */
    public void startScanLock(ScanLockCallback callback) {
        String found = System.getProperty("stub.ttlock.scan");
        handler.post(() -> {
            if (!isBLEEnabled(null)) {
                callback.onFail(LockError.BLE_SERVER_NOT_INIT);
            } else if (found != null && found.contains(",") && !locks.containsKey(found.split(",")[1])) {
                callback.onScanLockSuccess(new ExtendedBluetoothDevice(found.split(",")[0], found.split(",")[1]));
            }
        });
    }

    public void initLock(ExtendedBluetoothDevice device, InitLockCallback callback) {
        handler.post(() -> {
            if (!ready()) {
                callback.onFail(LockError.BLE_SERVER_NOT_INIT);
            } else if (locks.containsKey(device.getAddress())) {
                callback.onFail(LockError.LOCK_IS_IN_SETTING_MODE);
            } else {
                Lock lock = near(device.getAddress() + ":" + Long.toHexString(new Random().nextLong()), device.getAddress());
                callback.onInitLockSuccess(lock.lockData);
            }
        });
    }

    public void controlLock(int controlAction, String lockData, String lockMac, ControlLockCallback callback) {
        run(lockData, lockMac, callback::onFail, lock -> {
            lock.unlocked = controlAction == 3;
            // The reported lock time is the last one set, or when the entry was made, and does not
            // run on the way a lock's clock does.
            callback.onControlLockSuccess(new ControlLockResult(controlAction, lock.battery, lock.lockTime));
        });
    }

    public void setLockTime(long timestamp, String lockData, String lockMac, SetLockTimeCallback callback) {
        run(lockData, lockMac, callback::onFail, lock -> {
            lock.lockTime = timestamp;
            callback.onSetTimeSuccess();
        });
    }

    public void getBatteryLevel(String lockData, String lockMac, GetBatteryLevelCallback callback) {
        run(lockData, lockMac, callback::onFail, lock -> callback.onGetBatteryLevelSuccess(lock.battery));
    }

    public void createCustomPasscode(String passcode, long startDate, long endDate, String lockData, String lockMac,
                                     CreateCustomPasscodeCallback callback) {
        // startDate and endDate are ignored here, whereas the SDK writes the valid period into the
        // lock.
        run(lockData, lockMac, callback::onFail, lock -> {
            lock.passcodes.add(passcode);
            callback.onCreateCustomPasscodeSuccess(passcode);
        });
    }

    public void deletePasscode(String passcode, String lockData, String lockMac, DeletePasscodeCallback callback) {
        run(lockData, lockMac, callback::onFail, lock -> {
            lock.passcodes.remove(passcode);
            callback.onDeletePasscodeSuccess();
        });
    }

    public void resetPasscode(String lockData, String lockMac, ResetPasscodeCallback callback) {
        run(lockData, lockMac, callback::onFail, lock -> {
            lock.passcodes.clear();
            callback.onResetPasscodeSuccess(lock.lockData);
        });
    }

    public void resetLock(String lockData, String lockMac, ResetLockCallback callback) {
        run(lockData, lockMac, callback::onFail, lock -> {
            locks.remove(lockMac);
            callback.onResetLockSuccess();
        });
    }
}
