package reporting;

import analytics.AnalyticsTracker;

/**
 * Records a screen event with the app's analytics tracker.
 */
public final class LogReporter {

    private LogReporter() {
    }

    public static void report(String element, String title, String eventName, String remark, String subChannel) {
        AnalyticsTracker.trackEvent(element, title, eventName, remark, subChannel);
    }

    /** The tracker whose common information goes with each event. */
    public static AnalyticsTracker getCommonInfo() {
        return AnalyticsTracker.getInstance();
    }
}
