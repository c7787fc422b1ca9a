/* Stand-in for Alibaba mobile analytics (MAN; not served): records the signed-in account. */
package com.alibaba.sdk.android.man;

public class MANService {
    private final MANAnalytics analytics = new MANAnalytics();

    public MANAnalytics getMANAnalytics() {
        return analytics;
    }
}
