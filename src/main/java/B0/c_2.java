package B0;

import analytics.AnalyticsTracker;

/**
 * Text and event helpers.
 */
public final class c_2 {

    private c_2() {
    }

    /** prefix, the index, middle, then the size: ("index: ", 5, ", size: ", 3) gives "index: 5, size: 3". */
    public static String j(int index, String prefix, String middle, int size) {
        return prefix + index + middle + size;
    }

    /** Records a screen event with the app's analytics tracker. */
    public static void r(String element, String title, String eventName, String remark, String subChannel) {
        AnalyticsTracker.trackEvent(element, title, eventName, remark, subChannel);
    }
}
