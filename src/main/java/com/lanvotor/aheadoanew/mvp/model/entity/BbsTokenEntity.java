/*
 * Groups the values for a forum token, an SSO id, a login type and a time, as plain fields with no
 * logic.
 */
package com.lanvotor.aheadoanew.mvp.model.entity;

/**
 * @describe：论坛token实体
 */

public class BbsTokenEntity {

    private int ssoId;
    private int typeLogin;
    /**
     * This is a long rather than an int, so it can hold values past the int range. It reads as 0
     * until set.
     */
    private long time;

    public int getSsoId() {
        return ssoId;
    }

    public void setSsoId(int ssoId) {
        this.ssoId = ssoId;
    }

    public int getTypeLogin() {
        return typeLogin;
    }

    public void setTypeLogin(int typeLogin) {
        this.typeLogin = typeLogin;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
