/*
 * Formats millisecond timestamps into fixed patterns and parses date strings back, all in the
 * device's default time zone. Every call builds a new SimpleDateFormat, so no formatter is shared
 * between threads. Locale.US makes month names and AM/PM markers English whatever the device
 * language. subTime compares calendar days rather than elapsed 24-hour spans.
 */
package com.org.commonrequestlibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化, 参数均为毫秒时间戳, 本地时区
 */
public class TimeUtil {

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    public static String getDDMMMHHmmss(long time) {
        return format("dd MMM HH:mm:ss", time);
    }

    public static String getDDMMMYYAndTime(long time) {
        return format("dd MMM yy HH:mm:ss", time);
    }

    public static String getDDMMMYYYYTime(long time) {
        return format("dd MMM yyyy", time);
    }

    public static String getDateDDMMM(long time) {
        return format("dd MMM", time);
    }

    public static String getDateYYMMDD(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * getDateYYMMDD 的反向: "yyyy-MM-dd" 或日期选择写的 "dd.MM.yyyy" 当天 0 点的时间戳, 无法解析时为 0
     */
    public static long getDateLong(String date) {
        try {
            // A "." anywhere in the string selects the day-first pattern. SimpleDateFormat is
            // lenient by default, so out-of-range fields roll over instead of failing. A null date
            // throws NullPointerException instead of returning 0.
            return new SimpleDateFormat(date.contains(".") ? "dd.MM.yyyy" : "yyyy-MM-dd", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String getHHMMSS(long time) {
        return format("HH:mm:ss", time);
    }

    public static String getHHMMA(long time) {
        // hh is the 12-hour clock, so 13:05 prints as "01:05 PM".
        return format("hh:mm a", time);
    }

    public static String getHourMinuteSecond(long time) {
        return format("HH:mm:ss", time);
    }

    public static String getHourMinuteSecondSSS(long time) {
        return format("HH:mm:ss.SSS", time);
    }

    public static String getMMDD(long time) {
        return format("MM/dd", time);
    }

    public static String getMMDDAndTime(long time) {
        return format("MM/dd HH:mm:ss", time);
    }

    public static String getMMDDAndTimeNoSecond(long time) {
        return format("MM/dd HH:mm", time);
    }

    public static String getMMDDHHMMSSTime(long time) {
        return format("MM-dd HH:mm:ss", time);
    }

    public static String getMM_DDAndTime(long time) {
        return format("MM-dd HH:mm", time);
    }

    public static String getYYMM(long time) {
        return format("yyyy-MM", time);
    }

    /**
     * 两个时间相差的自然日数 (end 所在日 - start 所在日)
     */
    public static int subTime(long start, long end) {
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(start);
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(end);
        for (Calendar c : new Calendar[]{from, to}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Rounding absorbs days that are 23 or 25 hours long around daylight-saving changes: a
        // 23-hour gap gives 0.958 days, which rounds to 1. The result is negative when end falls
        // on an earlier day than start.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
    }
}
