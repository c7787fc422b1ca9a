/*
 * Holds one record of six values (three ints and three strings), each behind a plain getter and
 * setter with no checks, so whatever a caller sets is returned unchanged.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.lock;

public class DormInfoEntity {

    private int dormId;
    private String dormCode;
    private int dormType;
    /**
     * Stored as a String, not a boolean, so any text is accepted, and it reads null until set.
     */
    private String leaseFlag;
    /**
     * Like dormId and dormType, reads 0 when never set.
     */
    private int lockId;
    private String dormTypeInfo;

    public int getDormId() {
        return dormId;
    }

    public void setDormId(int dormId) {
        this.dormId = dormId;
    }

    public String getDormCode() {
        return dormCode;
    }

    public void setDormCode(String dormCode) {
        this.dormCode = dormCode;
    }

    public int getDormType() {
        return dormType;
    }

    public void setDormType(int dormType) {
        this.dormType = dormType;
    }

    public String getLeaseFlag() {
        return leaseFlag;
    }

    public void setLeaseFlag(String leaseFlag) {
        this.leaseFlag = leaseFlag;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public String getDormTypeInfo() {
        return dormTypeInfo;
    }

    public void setDormTypeInfo(String dormTypeInfo) {
        this.dormTypeInfo = dormTypeInfo;
    }
}
