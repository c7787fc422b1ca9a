package com.lanvotor.aheadoanew.app.widget.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Conversions between timestamps and the date texts the pickers show: "yyyy-MM-dd HH:mm" with
 * time, "yyyy-MM-dd" without.
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * Parses a date text; fields may have fewer digits ("2000-1-1 00:00"). Returns 0 when the text
     * does not parse.
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return new SimpleDateFormat(getFormatPattern(isPreciseTime), Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(getFormatPattern(isPreciseTime), Locale.CHINA).format(timestamp);
    }

    /**
     * Year and month only, e.g. "2023-04".
     */
    public static String longMonth(long timestamp) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(timestamp);
    }

    /**
     * Adds days to a date text and returns it in the same form (with time when the text has one).
     */
    public static String addDate(String dateStr, int days) {
        boolean isPreciseTime = dateStr.contains(":");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(str2Long(dateStr, isPreciseTime));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return long2Str(calendar.getTimeInMillis(), isPreciseTime);
    }

    private static String getFormatPattern(boolean showSpecificTime) {
        return showSpecificTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD;
    }
}
