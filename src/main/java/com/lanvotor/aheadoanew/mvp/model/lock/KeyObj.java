/*
 * Holds key and lock ids with alias, data and MAC strings; the fields have no accessors.
 */
package com.lanvotor.aheadoanew.mvp.model.lock;

/**
 * description:钥匙列表中的一把钥匙
 */
public class KeyObj {

    private int keyId;
    private int lockId;
    private String lockAlias;
    private String lockData;
    private String lockMac;

}
