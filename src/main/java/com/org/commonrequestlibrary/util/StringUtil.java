/*
 * Groups string helpers: truncation, two-decimal number formatting, date formatting from Unix
 * seconds, and device and user identifiers. The device id is computed from Build field lengths
 * plus the serial, so repeated calls on one device give the same value. The user id is a random
 * UUID created once and persisted through SharePreferenceUtil under "user_uuid". getDeviceInfo
 * caches its text in a static field after the first call.
 */
package com.org.commonrequestlibrary.util;

import android.os.Build;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.UUID;

public class StringUtil {

    /**
     * Cache for getDeviceInfo, filled on first use.
     */
    private static String deviceInfo;

    /**
     * Cuts str to its first substringEnd characters when it is longer and the limit is positive,
     * so ("abcdef",3) gives "abc". Null or empty input returns "", and a limit of 0 or less leaves
     * str whole.
     */
    public static String buriedSubString(String str,int substringEnd){
        try {
            if (!TextUtils.isEmpty(str) && str.length() > substringEnd && substringEnd>0){
                str =  str.substring(0,substringEnd);
            }
            if (TextUtils.isEmpty(str)){
                return "";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Null or empty becomes "0", while other non-numeric text makes parseDouble throw
     * NumberFormatException. The format gives at least one integer digit and exactly two decimals,
     * with English symbols so the separator is a dot; "3.456" becomes "3.46".
     */
    public static StringBuilder decimalFormat3NoTrans(String value) {
        if (value == null || "".equals(value))
            value = "0";
        double price = Double.parseDouble(value);
        Locale usaLocale = new Locale(Locale.US.getLanguage());
        DecimalFormat decimalFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(usaLocale));
        String format = decimalFormat.format(price);
        StringBuilder sub = new StringBuilder(format);
        return sub;
    }

    /**
     * The timestamp is in seconds and is multiplied by 1000 for Date; formatting uses the default
     * time zone and locale, so 0 gives 1970-01-01 in UTC.
     */
    public static String formattingData(long timestamp) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        date.setTime(timestamp * 1000);
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
       * 序列化UUID——读取不到SERIAL属性时使用固定值;
       */
    public static String deviceUUID() {
        // Builds a digit string of "35" followed by one digit per Build field, each digit being
        // that field's length modulo 10; its int hash, widened to long, becomes the UUID's high
        // half.
        String code = "35" +
                Build.BOARD.length()%10 + Build.BRAND.length()%10 +
                Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 +
                Build.DISPLAY.length()%10 + Build.HOST.length()%10 +
                Build.ID.length()%10 + Build.MANUFACTURER.length()%10 +
                Build.MODEL.length()%10 + Build.PRODUCT.length()%10 +
                Build.TAGS.length()%10 + Build.TYPE.length()%10 +
                Build.USER.length()%10;
        String serial;
        try {
            // SERIAL is read reflectively; any failure, including a null value, falls back to a
            // fixed low half, so the result still repeats across calls.
            serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(code.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            return new UUID(code.hashCode(), -905839116).toString();
        }
    }

    public static String userUUID() {
        String uuid = initUUID();
        return uuid;
    }

    public static String initUUID() {
        // get returns the stored string or "" when the key is absent; an empty value makes this
        // generate a random UUID and commit it, so later calls return the same id.
        Object objUUID = SharePreferenceUtil.get("user_uuid", "");
        LogUtil.e("win trade uuid obj:" + objUUID);

        String uuid;
        if (objUUID != null) {
            uuid = objUUID.toString();

            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                SharePreferenceUtil.putCommit("user_uuid", uuid);
                LogUtil.e("win trade uuid new:" + uuid);
            }
        } else {
            uuid = UUID.randomUUID().toString();
            SharePreferenceUtil.putCommit("user_uuid", uuid);
            LogUtil.e("win trade uuid new:" + uuid);
        }
        return uuid;
    }


    /**
     * Returns a new random UUID on every call; nothing is stored.
     */
    public static String BSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String deviceInfo() {
        // Recomputed on each call, joining model, brand and deviceUUID with dashes.
        return Build.MODEL + "-" + Build.BRAND + "-" + deviceUUID();
    }

    public static String deviceBrand() {
        return Build.BRAND;
    }

    /**
     * Sorts and removes duplicates in place using TreeSet natural ordering, so elements must be
     * mutually Comparable and non-null; [b,a,b] becomes [a,b] in the same list instance.
     */
    public static List removeDuplicationByTreeSet(List list) {
        TreeSet treeSet = new TreeSet(list);
        list.clear();
        list.addAll(treeSet);
        return list;
    }

    public static String getDeviceInfo() {
        // Built only while the cache is null or empty, so Build values are read once.
        if (TextUtils.isEmpty(deviceInfo)) {
            deviceInfo = "";

            deviceInfo += "board:" + Build.BOARD + ",";
            deviceInfo += "CPU_ABI:" + Build.CPU_ABI + ",";
            deviceInfo += "id:" + Build.ID + ",";
            deviceInfo += "model:" + Build.MODEL + ",";
            deviceInfo += "product:" + Build.PRODUCT;
        }

        return deviceInfo;
    }
}
