package com.lanvotor.aheadoanew.app;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide constants and the few run-time flags shared between screens.
 */
public final class Constants {
    // 微信开放平台 APP_ID
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    // 宿舍/门锁、扫码服务器数据 DES 加解密的密钥（8 位）
    public static final String DES_KEY = "aheadoa1";

    // 只绑定了一把锁（个人），由 HomeFragment 根据宿舍信息设置
    public static boolean IS_PERSONAL = false;

    // 是否是门锁管理员
    public static boolean IS_ADMINISTRATOR = false;

    // 只有一个打卡任务时为 true
    public static boolean isMultipleClock = false;

    // 人脸活体检测的动作，ClockInNewActivity 每次随机选一个
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    private Constants() {
    }
}
