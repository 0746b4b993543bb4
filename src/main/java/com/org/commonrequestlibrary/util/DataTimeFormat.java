/*
 * Turns epoch-millisecond timestamps into display strings and parses two text forms back into
 * milliseconds. Each formatting method picks a fixed SimpleDateFormat pattern, mostly in
 * Locale.US, and hands the timestamp and formatter to EventTracker.formatMillis. The AR variants
 * print numeric month fields where their counterparts print month names. Most methods build a
 * fresh formatter per call, while the two MMDDHHMMSS methods reuse static formatters shared by
 * every caller.
 */
package com.org.commonrequestlibrary.util;

import tracking.EventTracker;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DataTimeFormat {

    Locale locale = new Locale("en", "US");
    /**
     * Created once and reused by getMMDDHHMMSSTime: short month name, then day, then 24-hour time
     * with seconds.
     */
    private static SimpleDateFormat mmddhhmmssformat = new SimpleDateFormat("MMM-dd HH:mm:ss", Locale.US);
    /**
     * Numeric-month counterpart used by getMMDDHHMMSSTimeAR.
     */
    private static SimpleDateFormat mmddhhmmssformatAR = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);


    /**
     * 时间戳转格式化的时间
     */
    public static String getMMDDAndTime(long timestamp) {
        // The day comes before the month name despite the method name; HH is the 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM HH:mm:ss", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    public static String getDDMMMYYAndTime(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    /**
     * 时间戳转格式化的时间
     */
    public static String getMMDDAndTimeAR(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    public static String getDateAndTime2(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    /**
     * 时间戳转格式化的时间
     */
    public static String getTime(long timestamp) {
        // Two-digit year first, then short month name and day, separated by slashes, with minutes
        // but no seconds.
        SimpleDateFormat format = new SimpleDateFormat("yy/MMM/dd HH:mm", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }


    public static String getDDMMYY(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    /**
     * 时间戳转格式化的时间
     */
    public static String getDateDDMMYY(long timestamp) {
        // Numeric day, month and four-digit year joined by dots; getDateAndTimeDDMMYYY parses this
        // same pattern back into milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    public static String getDDMMYYAR(long timestamp) {
        // Year-month-day order with dashes, despite the method name.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }


    /**
     * Same pattern as getDDMMMYYAndTime.
     */
    public static String getDDMMYYANDTIME(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    /**
     * Same pattern as getMMDDAndTimeAR.
     */
    public static String getMM_DDAndTime(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    /**
     * 时间戳转格式化的时间
     */
    public static String getDateYYMMDD(long timestamp) {
        // Short month name first, then day and four-digit year, separated by dots.
        SimpleDateFormat format = new SimpleDateFormat("MMM.dd.yyyy", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    public static String getYYMM(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("MMM yyyy", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    public static String getYYMMAR(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    public static String getMMDD(long timestamp) {
        // Day before the short month name, with no year or time.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM", Locale.US);

        return EventTracker.formatMillis(timestamp, format);
    }

    public static String getMMDDAR(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.US);

        return EventTracker.formatMillis(timestamp, format);
    }

    /**
     * DD MMM HH:MM
     * 时间戳格式化成时间
     */
    public static String getMMDDAndTimeNoSecond(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("dd MMM HH:mm", Locale.US);

        return EventTracker.formatMillis(timestamp, format);
    }

    /**
     * MM-DD HH:MM
     * 时间戳格式化成时间
     */
    public static String getMMDDAndTimeNoSecondAR(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.US);

        return EventTracker.formatMillis(timestamp, format);
    }

    /**
     * 时间戳转格式化的时间
     */
    public static String getMMDDHHMMSSTime(long timestamp) {
        // Reuses the static formatter instead of creating one per call.
        return EventTracker.formatMillis(timestamp, mmddhhmmssformat);
    }

    /**
     * 时间戳转格式化的时间
     */
    public static String getMMDDHHMMSSTimeAR(long timestamp) {
        return EventTracker.formatMillis(timestamp, mmddhhmmssformatAR);
    }


    public static String getMMDDAndTimeWithLang(long milliSeconds, Locale locale) {
        // Month names follow the given locale rather than Locale.US, and SSS adds milliseconds.
        SimpleDateFormat spf = new SimpleDateFormat("MMM dd HH:mm:ss.SSS", locale);
        return EventTracker.formatMillis(milliSeconds, spf);
    }

    public static String getMMDDAndTimeWithLangAR(long milliSeconds, Locale locale) {
        // Numeric-month counterpart of getMMDDAndTimeWithLang, keeping the milliseconds.
        SimpleDateFormat spf = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
        return EventTracker.formatMillis(milliSeconds, spf);

    }


    /**
     * GMT时间格式字符串 to 毫秒时间
     */
    public static long formatStrUTCToDateStr(String GMTStr) {
        // Expects the HTTP-style form: day name, day, month name, year, time and zone.
        // Locale.ENGLISH makes the day and month names parse the same whatever the device
        // language.
        DateFormat sdfs = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        Date date = null;
        try {
            date = sdfs.parse(GMTStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparsable text yields 0 after the stack trace is printed.
            return 0;
        }
        return date.getTime();
    }



    public static String getHourMinuteSecond(long GMTStr) {
        // No locale is passed, so the device default locale is used; the parameter holds
        // milliseconds despite its name.
        SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm:ss");
        return EventTracker.formatMillis(GMTStr, sdfs);
    }

    public static long getDateAndTimeDDMMYYY(String dateTime) {
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        // The text must match dd.MM.yyyy from its first character; otherwise parse returns null
        // and getTime throws NullPointerException.
        return simpleDate.parse(dateTime, new ParsePosition(0)).getTime();
    }

    /**
     * 获取 10:30 AM 格式的时间
     */
    public static String getHHMMA(long timestamp) {
        // hh is the 12-hour clock and a is the AM/PM marker, so a time of 22:30 prints as 10:30
        // PM.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }

    public static String getHHMMSS(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        return EventTracker.formatMillis(timestamp, format);
    }
}
