package app.common;

import analytics.AnalyticsTracker;

import java.util.List;

/**
 * Small helpers of the deposit ticket screens.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /** Reports a screen event through the app's tracker. */
    public static void trackEvent(String element, String title, String eventName, String remark, String subChannel) {
        AnalyticsTracker.trackEvent(element, title, eventName, remark, subChannel);
    }

    /** The item n places from the end (1 = last), or null when the list is shorter. */
    public static Object getLastItem(int n, List<?> list) {
        if (list == null || n < 1 || list.size() < n) {
            return null;
        }
        return list.get(list.size() - n);
    }
}
