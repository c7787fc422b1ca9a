/* Stand-in for the Baidu location SDK (not served; native library + location service + GPS): see LocationClient. */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public String coorType = "bd09ll";
    public int scanSpan;
    public boolean isNeedAddress;
    public boolean isNeedLocationDescribe;

    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setIsNeedAddress(boolean need) { isNeedAddress = need; }
    public void setIsNeedLocationDescribe(boolean need) { isNeedLocationDescribe = need; }
    /**
     * Ignored here, unlike the Baidu SDK, where it turns GPS on or off.
     */
    public void setOpenGps(boolean open) { }
}
