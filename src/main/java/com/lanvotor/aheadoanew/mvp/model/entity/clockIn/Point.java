/*
 * One latitude and longitude pair as doubles, read-only, with no setters.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.clockIn;

/**
 * 打卡区域的一个顶点。
 */
public class Point {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
