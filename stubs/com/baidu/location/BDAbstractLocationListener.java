/* Stand-in for the Baidu location SDK (not served; native library + location service + GPS): see LocationClient. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
