/*
 * Detects speech text of the form 找…的电话/号码/手机/手机号 and pulls out the name that sits between 找 and
 * 的.
 */
package com.lanvotor.aheadoanew.app.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 语音搜索文字的匹配：识别 "找某某某的电话" 这类找号码的说法
 */
public class RegexUtil {

    /**
     * The name group is lazy, so it takes the shortest text that is followed by 的 and then one of
     * the number words.
     */
    private static final Pattern VOICE_NAME = Pattern.compile("找(.+?)的(电话|号码|手机号?)");

    // 是否是找人号码的说法
    public static boolean checkVoicePop(String text) {
        return text != null && VOICE_NAME.matcher(text).find();
    }

    // 取出要找的人名，不是找号码的说法时返回 ""
    public static String checkVoicePopStr(String text) {
        Matcher matcher = VOICE_NAME.matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group(1).trim() : "";
    }
}
