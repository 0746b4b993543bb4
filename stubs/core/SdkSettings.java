// Stand-in for the Facebook SDK's settings: app events flush automatically.
package core;

import appevents.FlushBehavior;

public final class SdkSettings {
    private SdkSettings() {
    }

    public static FlushBehavior getFlushBehavior() {
        return FlushBehavior.AUTO;
    }
}
