/* Stand-in for the Baidu location SDK (not served; native library + location service + GPS): see LocationClient. */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeServerError = 167;

    double latitude;
    double longitude;
    int locType = TypeServerError;
    String addrStr = "";
    String locationDescribe = "";
    String time = "";

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public int getLocType() { return locType; }
    public String getAddrStr() { return addrStr; }
    public String getLocationDescribe() { return locationDescribe; }
    public String getTime() { return time; }
    /**
     * These getters return fixed values whatever the fix or option, while the real SDK reports the
     * fix's accuracy radius, coordinate type, region fields, speed and direction.
     */
    public float getRadius() { return 10f; }
    public String getCoorType() { return "bd09ll"; }
    public String getAdCode() { return ""; }
    public String getCountry() { return ""; }
    public String getProvince() { return ""; }
    public String getCity() { return ""; }
    public String getDistrict() { return ""; }
    public String getStreet() { return ""; }
    public String getTown() { return ""; }
    public float getSpeed() { return 0f; }
    public float getDirection() { return 0f; }
    public String getAddress() { return addrStr; }
}
