/*
 * Writes each event to the Android log under the tag EventLogger, as the event name followed by
 * the Bundle's text form.
 */
package sdkinternal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Logs SDK events locally.
 */
public final class EventLogger {
    public final Context context;
    public final String appId;

    public EventLogger(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void logEvent(Bundle parameters, String eventName) {
        // A null Bundle logs the event name alone, with no trailing space.
        Log.i("EventLogger", eventName + (parameters == null ? "" : " " + parameters));
    }
}
