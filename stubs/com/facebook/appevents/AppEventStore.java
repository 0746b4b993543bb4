// Stand-in for the Facebook SDK's AppEventStore: events to persist are only logged locally.
package com.facebook.appevents;

import android.util.Log;

import appevents.AccessTokenAppId;
import appevents.AppEventsState;

public final class AppEventStore {
    private AppEventStore() {
    }

    public static void persistEvents(AccessTokenAppId id, AppEventsState state) {
        Log.i("AppEventStore", "persist " + state.events.size() + " events for " + id.applicationId);
    }
}
