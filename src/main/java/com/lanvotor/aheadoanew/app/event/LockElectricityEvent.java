/*
 * Carries one electricity value to subscribers when posted; the value is passed through unchecked.
 */
package com.lanvotor.aheadoanew.app.event;

/**
 * 电量变化后刷新宿舍-列表、列表电量界面
 */
public class LockElectricityEvent extends BaseEvent {

    private int electricQuantity;

    public LockElectricityEvent(int electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public int getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(int electricQuantity) {
        this.electricQuantity = electricQuantity;
    }
}
