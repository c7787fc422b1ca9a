/*
 * Read-only lock record: an int record type, a user name and a long lockDate.
 */
package com.lanvotor.aheadoanew.mvp.model.lock;

/**
 * description:锁的操作记录，lockDate 为毫秒
 */
public class LockRecord {

    private int recordType;
    private String username;
    private long lockDate;

    public int getRecordType() {
        return recordType;
    }

    public String getUsername() {
        return username;
    }

    public long getLockDate() {
        return lockDate;
    }
}
