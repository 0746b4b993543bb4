// Stand-in for the Facebook SDK's AppEventCollection: the queued app events per app id.
package com.facebook.appevents;

import java.util.HashMap;

import com.facebook.appevents.AccessTokenAppId;
import com.facebook.appevents.SessionEventsState;

/**
 * Makes one event state per key on request; count and clear share its lock.
 */
public final class AppEventCollection {
    private final HashMap<AccessTokenAppId, SessionEventsState> states = new HashMap<>();

    public synchronized SessionEventsState getSessionEventsState(AccessTokenAppId id) {
        SessionEventsState state = states.get(id);
        if (state == null) {
            state = new SessionEventsState();
            states.put(id, state);
        }
        return state;
    }

    public synchronized int getEventCount() {
        int count = 0;
        for (SessionEventsState state : states.values()) {
            count += state.events.size();
        }
        return count;
    }

    public synchronized void clear() {
        states.clear();
    }
}
