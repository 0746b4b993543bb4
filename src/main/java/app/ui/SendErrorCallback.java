/*
 * Receives ThinkingData SDK send errors and reports them as a tt_callback_error analytics event.
 * The owner's startTime field acts as the throttle clock.
 */
package app.ui;

import androidx.fragment.app.u0_2;

import analytics.AnalyticsTracker;
import cn.thinkingdata.analytics.TDAnalytics;

public final class SendErrorCallback implements TDAnalytics.TDSendDataErrorCallback {

    public final AnalyticsManager owner;

    public SendErrorCallback(AnalyticsManager analyticsManager) {
        this.owner = analyticsManager;
    }

    @Override
    public final void onSDKErrorCallback(int code, String message, String ext) {
        long currentTimeMillis = System.currentTimeMillis();
        AnalyticsManager thinkingDataManager = this.owner;
        // report SDK errors at most once every 10 seconds
        if (currentTimeMillis - thinkingDataManager.startTime > 10000) {
            // The window restarts at each report, not at each dropped error. For example, after a
            // report at 0 s, an error at 8 s is dropped; one at 11 s is reported and resets the
            // clock, so the next report can come only after 21 s.
            thinkingDataManager.startTime = System.currentTimeMillis();
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            // The message is built as "code:<code>,msg:<message>,ext:" and handed to u0_2.p
            // together with ext and the tracker.
            AnalyticsTracker.trackEvent("tt_callback_error", "welcome", "response",
                    u0_2.p(new StringBuilder("code:").append(code).append(",msg:").append(message).append(",ext:"), ext, tracker),
                    null);
        }
    }
}
