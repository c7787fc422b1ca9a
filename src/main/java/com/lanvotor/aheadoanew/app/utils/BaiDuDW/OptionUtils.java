/*
 * Fills a caller-supplied LocationClientOption with high-accuracy settings and returns the same
 * object for chaining.
 */
package com.lanvotor.aheadoanew.app.utils.BaiDuDW;

import com.baidu.location.LocationClientOption;

/**
 * 百度定位参数
 */
public class OptionUtils {

    /**
     * 高精度、bd09ll 坐标，带地址与位置描述（打卡页要显示）
     *
     * @param scanSpan 连续定位间隔（毫秒），0 为只定位一次
     */
    public static LocationClientOption option1(LocationClientOption option, int scanSpan) {
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Results come in bd09ll, so any coordinates compared against them must use the same
        // system.
        option.setCoorType("bd09ll");
        option.setScanSpan(scanSpan);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setOpenGps(true);
        return option;
    }
}
