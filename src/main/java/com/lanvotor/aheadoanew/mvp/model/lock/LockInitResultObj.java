/*
 * Carries a lockId and keyId pair; only getters exist, and there are no setters.
 */
package com.lanvotor.aheadoanew.mvp.model.lock;

/**
 * description:初始化锁和钥匙成功后返回的实体
 */
public class LockInitResultObj {
    int lockId;
    int keyId;

    public int getLockId() {
        return lockId;
    }

    public int getKeyId() {
        return keyId;
    }
}
