/* Stand-in for Alibaba mobile analytics (MAN; not served): records the signed-in account. */
package com.alibaba.sdk.android.man;

public class MANAnalytics {
    private String userNick;
    private String userId;

    public void updateUserAccount(String userNick, String userId) {
        this.userNick = userNick;
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }
}
