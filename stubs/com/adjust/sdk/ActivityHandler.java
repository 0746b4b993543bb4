// Stand-in for Adjust's ActivityHandler: the queued steps the app's runnables hand to it are only logged.
package com.adjust.sdk;

import android.util.Log;

public class ActivityHandler {
    public static void U(AdjustThirdPartySharing sharing, ActivityHandler handler) {
        Log.i("Adjust", "third party sharing " + sharing.isEnabled);
    }

    public static void g(ActivityHandler handler, AdjustConfig config) {
        Log.i("Adjust", "init " + config.environment);
    }
}
