package helper;

import analytics.AnalyticsTracker;

/**
 * Small shared helpers of the callbacks: number texts with a prefix and event reports.
 */
public final class CommonHelper {

    private CommonHelper() {
    }

    /** The prefix followed by the number, e.g. (7, "0") gives "07". */
    public static String prefixNumber(int value, String prefix) {
        return prefix + value;
    }

    public static void reportEvent(String element, String title, String eventName, String remark, String subChannel) {
        AnalyticsTracker.trackEvent(element, title, eventName, remark, subChannel);
    }
}
