/* Stand-in for the TTLock Bluetooth lock SDK (not served; the real one needs a BLE lock): see TTLockClient. */
package com.ttlock.bl.sdk.entity;

public class ControlLockResult {
    public int controlAction;
    public int battery;
    public long lockTime;

    public ControlLockResult(int controlAction, int battery, long lockTime) {
        this.controlAction = controlAction;
        this.battery = battery;
        this.lockTime = lockTime;
    }
}
