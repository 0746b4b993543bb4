// Stand-in for the Facebook SDK's app-event gateway upload: events are logged locally, nothing is sent.
package gateway;

import android.util.Log;

import java.util.List;

public final class EventUploader {
    public static final EventUploader INSTANCE = new EventUploader();

    private EventUploader() {
    }

    public void upload(EventType type, String applicationId, List events) {
        Log.i("EventUploader", type + " " + applicationId + ": " + events.size() + " events, not sent");
    }
}
