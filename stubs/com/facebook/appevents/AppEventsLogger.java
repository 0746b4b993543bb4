// Stand-in for the Facebook SDK's AppEventsLogger, for its flush behaviour: app events flush automatically.
package com.facebook.appevents;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static FlushBehavior getFlushBehavior() {
        return FlushBehavior.AUTO;
    }

    /** Whether queued app events are flushed automatically. */
    public enum FlushBehavior {
        AUTO,
        EXPLICIT_ONLY
    }
}
