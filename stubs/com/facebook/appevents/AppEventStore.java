// Stand-in for the Facebook SDK's AppEventStore: events to persist are only logged locally.
package com.facebook.appevents;

import android.util.Log;

import com.facebook.appevents.AccessTokenAppId;
import com.facebook.appevents.SessionEventsState;

public final class AppEventStore {
    private AppEventStore() {
    }

    public static void persistEvents(AccessTokenAppId id, SessionEventsState state) {
        Log.i("AppEventStore", "persist " + state.events.size() + " events for " + id.applicationId);
    }
}
