package o3;

import analytics.AnalyticsTracker;

/**
 * The app's event tracker as the notification list reaches it.
 */
public final class NotifyTracker {
    private static final NotifyTracker instance = new NotifyTracker();

    private NotifyTracker() {
    }

    public static NotifyTracker getInstance() {
        return instance;
    }

    /** Records a screen event with the app's analytics tracker. */
    public static void trackEvent(String element, String title, String eventName, String remark, String subChannel) {
        AnalyticsTracker.trackEvent(element, title, eventName, remark, subChannel);
    }
}
