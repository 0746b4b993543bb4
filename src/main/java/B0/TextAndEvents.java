package B0;

import analytics.AnalyticsTracker;

/**
 * Text and event helpers.
 */
public final class TextAndEvents {

    private TextAndEvents() {
    }

    /** prefix, the index, middle, then the size: ("index: ", 5, ", size: ", 3) gives "index: 5, size: 3". */
    public static String joinIndexAndSize(int index, String prefix, String middle, int size) {
        return prefix + index + middle + size;
    }

    /** Records a screen event with the app's analytics tracker. */
    public static void trackEvent(String element, String title, String eventName, String remark, String subChannel) {
        AnalyticsTracker.trackEvent(element, title, eventName, remark, subChannel);
    }
}
