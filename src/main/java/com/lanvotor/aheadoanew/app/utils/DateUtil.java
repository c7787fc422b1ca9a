/*
 * Stateless date helpers. Text is read through parse, which tries a fixed list of patterns
 * strictly, and compareDate, dateDiff, getWeekday and date2Str build on it. The other methods
 * format the current time or millisecond values. Every format or parse uses a new SimpleDateFormat
 * in the China locale.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具：格式化、比较、计算时间差
 */
public class DateUtil {

    /**
     * Tried in this order. A text matches only a pattern that consumes all of it, so "yyyy-MM-dd
     * HH:mm" text fails the first two patterns and is read by the third.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(Date date, String pattern) {
        // A new formatter per call, because SimpleDateFormat keeps mutable state and is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按常用格式解析日期文字，整段都能解析的第一个格式生效；解析不了返回 null
     */
    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
            // over.
            sdf.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = sdf.parse(text.trim(), position);
            // If characters are left after a parsed prefix, this pattern is rejected, so trailing
            // content is never silently ignored.
            if (date != null && position.getIndex() == text.trim().length()) {
                return date;
            }
        }
        return null;
    }

    /**
     * 比较两个时间：date1 晚于 date2 返回 -1，早于返回 1，相等返回 2，无法解析返回 0
     */
    public static int compareDate(String date1, String date2) {
        Date dt1 = parse(date1);
        Date dt2 = parse(date2);
        if (dt1 == null || dt2 == null) {
            // Either side unreadable gives 0, a value distinct from the -1, 1 and 2 results.
            return 0;
        }
        if (dt1.getTime() > dt2.getTime()) {
            // The sign is the reverse of Comparable: a later first argument gives -1, e.g. 10:00
            // against 09:00 on the same day.
            return -1;
        } else if (dt1.getTime() < dt2.getTime()) {
            return 1;
        }
        return 2;
    }

    // 当前时间 yyyy-MM-dd HH:mm:ss
    public static String getNowTime() {
        return currentDatetime();
    }

    public static String currentDatetime() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 两个时间之差（end - start），单位 "d" 天、"h" 小时、"m" 分钟，其它为秒；无法解析返回 0
     */
    public static long dateDiff(String startTime, String endTime, String unit) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        if (start == null || end == null) {
            return 0;
        }
        // Whole seconds, truncated; the value is negative when end is before start.
        long diff = (end.getTime() - start.getTime()) / 1000;
        switch (unit) {
            case "d":
                // Integer division truncates, e.g. 90000 seconds gives 1 for "d", 25 for "h" and
                // 1500 for "m".
                return diff / (24 * 60 * 60);
            case "h":
                return diff / (60 * 60);
            case "m":
                return diff / 60;
            default:
                return diff;
        }
    }

    /**
     * 两个时间之差，形如 "1天2小时3分4秒"
     */
    public static String getDistanceTime(String startTime, String endTime) {
        // abs makes the order of the two times irrelevant; unreadable input gives 0 and so
        // "0天0小时0分0秒".
        long diff = Math.abs(dateDiff(startTime, endTime, "s"));
        long day = diff / (24 * 60 * 60);
        long hour = diff / (60 * 60) % 24;
        long min = diff / 60 % 60;
        // Example: 93784 seconds gives 1天2小时3分4秒.
        long sec = diff % 60;
        return day + "天" + hour + "小时" + min + "分" + sec + "秒";
    }

    /**
     * 接口返回的非字符串时间（毫秒数）转成 yyyy-MM-dd，null 返回 ""
     */
    public static Object getDay(Object time) {
        if (time instanceof Number) {
            return timeStampDate(((Number) time).longValue());
        }
        // Non-null values that are not numbers, such as strings, are returned unchanged.
        return time == null ? "" : time;
    }

    // 毫秒字符串 -> yyyy-MM-dd HH:mm
    public static String getStrDateTime2(String mills) {
        // Long.parseLong throws NumberFormatException for null or non-digit text, here and in the
        // next four string methods.
        return format(new Date(Long.parseLong(mills)), "yyyy-MM-dd HH:mm");
    }

    // 毫秒字符串 -> yyyy-MM-dd
    public static String getStrDateTime(String mills) {
        return format(new Date(Long.parseLong(mills)), "yyyy-MM-dd");
    }

    // 毫秒字符串 -> HH:mm
    public static String getStrTime(String mills) {
        return format(new Date(Long.parseLong(mills)), "HH:mm");
    }

    // 毫秒 -> yyyy-MM-dd HH:mm
    public static String getMillsFormat(long mills) {
        return format(new Date(mills), "yyyy-MM-dd HH:mm");
    }

    // 毫秒 -> yyyy-MM-dd
    public static String timeStampDate(long mills) {
        return format(new Date(mills), "yyyy-MM-dd");
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // 当前月份，1-12
    public static String getMonth() {
        // Calendar months are 0-based, hence the +1.
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    // 今天是星期几，如 "星期一"
    public static String getWeek() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEKS.
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 某天（yyyy-MM-dd）是星期几，星期日为 "0"，星期六为 "6"
     */
    public static String getWeekday(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date));
        // The same 1–7 range, shifted to 0–6.
        return String.valueOf(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /**
     * 今天的日期：chinese 为 true 时 yyyy年MM月dd日，否则 yyyy-MM-dd
     */
    public static String getYearMonthDayForm(boolean chinese) {
        return format(new Date(), chinese ? "yyyy年MM月dd日" : "yyyy-MM-dd");
    }

    /**
     * 打卡时间 "HH:mm:ss"（或带日期）只显示到分钟 "HH:mm"；空值返回 ""
     */
    public static String getFormatMonth(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Keeps only the part after the last space, so any date prefix is dropped.
        String clock = time.substring(time.lastIndexOf(' ') + 1);
        // Two colons mean seconds are present and they are cut, e.g. "08:30:15" gives "08:30";
        // "08:30" has one colon and is returned as is.
        return clock.indexOf(':') != clock.lastIndexOf(':') ? clock.substring(0, clock.lastIndexOf(':')) : clock;
    }

    /**
     * now 是否在 [start, end] 区间内
     */
    public static boolean isEffectiveDate(Date now, Date start, Date end) {
        // Both ends are inclusive; all three arguments must be non-null.
        return now.getTime() >= start.getTime() && now.getTime() <= end.getTime();
    }

    /**
     * 日期（Date、毫秒数或日期文字）按 pattern 格式化；无法识别时原样返回
     */
    public static String date2Str(Object date, String pattern) {
        if (date == null) {
            return "";
        }
        if (date instanceof Date) {
            return format((Date) date, pattern);
        }
        if (date instanceof Number) {
            return format(new Date(((Number) date).longValue()), pattern);
        }
        String text = date.toString();
        // Digit strings of ten or more characters are read as milliseconds. Shorter numbers go to
        // parse, match no pattern and come back unchanged.
        if (text.matches("\\d{10,}")) {
            return format(new Date(Long.parseLong(text)), pattern);
        }
        Date parsed = parse(text);
        // Text that no pattern can read is returned as it was.
        return parsed == null ? text : format(parsed, pattern);
    }
}
