/*
 * Holds a lock id with alias, data and MAC strings; the fields have no accessors.
 */
package com.lanvotor.aheadoanew.mvp.model.lock;

/**
 * description:当前选中的锁
 */
public class LockObj {

    private int lockId;
    private String lockAlias;
    private String lockData;
    private String lockMac;

}
