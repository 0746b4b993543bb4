package reporting;

import analytics.AnalyticsTracker;

/**
 * Logs a screen event with the app's analytics tracker.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(String element, String title, String eventName, String remark, String subChannel) {
        AnalyticsTracker.logEvent(element, title, eventName, remark, subChannel);
    }
}
