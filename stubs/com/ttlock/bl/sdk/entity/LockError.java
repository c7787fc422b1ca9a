/* Stand-in for the TTLock Bluetooth lock SDK (not served; the real one needs a BLE lock): see TTLockClient. */
package com.ttlock.bl.sdk.entity;

public enum LockError {
    BLE_SERVER_NOT_INIT("Bluetooth is off", "Turn Bluetooth on and try again"),
    LOCK_NOT_FOUND("Lock not found", "No lock with this lock data is near"),
    LOCK_PASSCODE_NOT_EXIST("Passcode does not exist", "The passcode is not on this lock"),
    LOCK_IS_IN_SETTING_MODE("Lock not in setting mode", "The lock is already initialised");

    private final String errorMsg;
    private final String description;

    LockError(String errorMsg, String description) {
        this.errorMsg = errorMsg;
        this.description = description;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getDescription() {
        return description;
    }
}
