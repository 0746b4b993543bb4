package app.facebook;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the social SDK's app-event logger: events are written to the local log only.
 */
public final class FbEventLogger {
    private static final String TAG = "FbEventLogger";
    public final Context context;

    public FbEventLogger(Context context) {
        this.context = context;
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        Log.i(TAG, eventName + " value=" + valueToSum + " params=" + parameters);
    }
}
