/*
 * Maps a numeric lock-record operation type to the Chinese label shown for it.
 */
package com.lanvotor.aheadoanew.mvp.model.lock;

public class LockUtil {

    //开锁记录类型转为文字
    public static String lockRecordType(int opt_type) {
        // Starts empty, so any code not listed below (such as 0, 13–28, 38–41 or anything above
        // 48) returns an empty string rather than null.
        String optTypeStr = "";
        // Known codes fall into three runs: 1–12 for unlock methods and parking-lock moves, 29–37
        // for alarm, door-sensor, exit and closing events, and 42–48 for mail, tamper alarm,
        // auto-lock, button and system-lock events. For example, 7 yields the IC-card unlock
        // label.
        switch (opt_type) {
            case 1:
                optTypeStr = "手机开锁";
                break;
            case 2:
                optTypeStr = "无人情况下动车位锁";
                break;
            case 3:
                optTypeStr = "插座开锁";
                break;
            case 4:
                optTypeStr = "键盘密码开锁";
                break;
            case 5:
                optTypeStr = "车位锁升";
                break;
            case 6:
                optTypeStr = "车位锁降";
                break;
            case 7:
                optTypeStr = "IC卡开锁";
                break;
            case 8:
                optTypeStr = "指纹开锁";
                break;
            case 9:
                optTypeStr = "手环开锁";
                break;
            case 10:
                optTypeStr = "机械钥匙开锁";
                break;
            case 11:
                optTypeStr = "蓝牙闭锁";
                break;//蓝牙关锁
            case 12:
                optTypeStr = "网关开锁";
                break;
            case 29:
                optTypeStr = "非法开锁";
                break;
            case 30:
                optTypeStr = "门磁合上";
                break;
            case 31:
                optTypeStr = "门磁打开";
                break;
            case 32:
                optTypeStr = "出门（从里面开门）";
                break;
            case 33:
                optTypeStr = "指纹关锁";
                break;
            case 34:
                optTypeStr = "密码关锁";
                break;
            case 35:
                optTypeStr = "IC卡关锁";
                break;
            case 36:
                optTypeStr = "机械钥匙关锁";
                break;
            case 37:
                optTypeStr = "遥控按键";
                break;
            case 42:
                optTypeStr = "邮局本地邮件";
                break;
            case 43:
                optTypeStr = "邮局外地邮件";
                break;
            case 44:
                optTypeStr = "防撬报警";
                break;
            case 45:
                optTypeStr = "自动闭锁";
                break;
            case 46:
                optTypeStr = "开锁按键开锁";
                break;
            case 47:
                optTypeStr = "闭锁按键闭锁";
                break;
            case 48:
                optTypeStr = "系统被锁定";
                break;

        }
        // Callers get a non-null String for every input, so the result can go straight into text
        // display or concatenation.
        return optTypeStr;
    }
}
