/*
 * Room location for a lock: id, building name and dorm number are set through setters, while the
 * lock alias can only be read.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.lock;

/**
 * 门锁所在房间。
 */
public class LockInfoEntity {

    private int id;
    private String buildName;
    private String dormNumber;
    private String lockAlias;

    public void setId(int id) {
        this.id = id;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setDormNumber(String dormNumber) {
        this.dormNumber = dormNumber;
    }

    public String getLockAlias() {
        return lockAlias;
    }
}
