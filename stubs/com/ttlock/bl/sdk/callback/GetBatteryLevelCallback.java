/* Stand-in for the TTLock Bluetooth lock SDK (not served; the real one needs a BLE lock): see TTLockClient. */
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface GetBatteryLevelCallback {
    void onGetBatteryLevelSuccess(int electricQuantity);

    void onFail(LockError error);
}
