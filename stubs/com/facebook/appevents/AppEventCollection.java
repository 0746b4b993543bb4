// Stand-in for the Facebook SDK's AppEventCollection: the queued app events per app id.
package com.facebook.appevents;

import java.util.HashMap;

import appevents.AccessTokenAppId;
import appevents.AppEventsState;

public final class AppEventCollection {
    private final HashMap<AccessTokenAppId, AppEventsState> states = new HashMap<>();

    public synchronized AppEventsState getSessionEventsState(AccessTokenAppId id) {
        AppEventsState state = states.get(id);
        if (state == null) {
            state = new AppEventsState();
            states.put(id, state);
        }
        return state;
    }

    public synchronized int getEventCount() {
        int count = 0;
        for (AppEventsState state : states.values()) {
            count += state.events.size();
        }
        return count;
    }

    public synchronized void clear() {
        states.clear();
    }
}
