package o3;

import analytics.AnalyticsTracker;

/**
 * The app's event tracker as the notification list reaches it.
 */
public final class b_2 {
    private static final b_2 instance = new b_2();

    private b_2() {
    }

    public static b_2 v() {
        return instance;
    }

    /** Records a screen event with the app's analytics tracker. */
    public static void F(String element, String title, String eventName, String remark, String subChannel) {
        AnalyticsTracker.trackEvent(element, title, eventName, remark, subChannel);
    }
}
