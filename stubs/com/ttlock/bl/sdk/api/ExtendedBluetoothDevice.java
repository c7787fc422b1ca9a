/* Stand-in for the TTLock Bluetooth lock SDK (not served; the real one needs a BLE lock): see TTLockClient. */
package com.ttlock.bl.sdk.api;

public class ExtendedBluetoothDevice {
    private final String name;
    private final String address;

    public ExtendedBluetoothDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
