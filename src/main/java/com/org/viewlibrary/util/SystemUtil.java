/*
 * Reads device facts: the Android ID, the screen width from the system display metrics, the first
 * locale of the context's configuration, and the screen size class.
 */
package com.org.viewlibrary.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;

import java.util.Locale;

/**
 * 设备相关信息
 */
public class SystemUtil {

    /**
     * Android ID, "" when it can't be read.
     */
    public static String getAID(Context context) {
        try {
            String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return aid == null ? "" : aid;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 屏幕宽度 (px)
     */
    public static int Width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static Locale getLocale(Context context) {
        // Index 0 of the locale list is the user's top-priority locale.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * 平板 (屏幕尺寸 large 及以上) 返回 true
     */
    public static boolean isNotMobile(Context context) {
        // The mask keeps only the size bits of screenLayout. The size constants rise with screen
        // size, so LARGE and XLARGE pass, while SMALL, NORMAL and UNDEFINED do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
