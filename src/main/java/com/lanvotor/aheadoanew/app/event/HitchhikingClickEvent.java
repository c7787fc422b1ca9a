/*
 * Once posted, tells subscribers either that one item changed, carrying its id, a number and the
 * isMyCarry flag, or that everything should refresh.
 */
package com.lanvotor.aheadoanew.app.event;

/**
 *    desc   : 点击进详情通知刷新
 */
public class HitchhikingClickEvent extends BaseEvent {
    private int id;
    private int number;
    private boolean isMyCarry;
    private boolean isAllRefresh = false;
    public HitchhikingClickEvent(int id,int number,boolean isCarry){
        this.id = id;
        this.number = number;
        this.isMyCarry = isCarry;
    }

    /**
     * Used for a full refresh; id and number stay 0 and isMyCarry stays false.
     */
    public HitchhikingClickEvent(boolean isAllRefresh) {
        this.isAllRefresh = isAllRefresh;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isMyCarry() {
        return isMyCarry;
    }

    public void setMyCarry(boolean carry) {
        isMyCarry = carry;
    }

    public boolean isAllRefresh() {
        return isAllRefresh;
    }

    public void setAllRefresh(boolean allRefresh) {
        isAllRefresh = allRefresh;
    }
}
