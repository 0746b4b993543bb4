// Stand-in for the Facebook SDK's AppEventCollection: the queued app events per app id.
package storage;

import java.util.HashMap;

import com.facebook.appevents.AccessTokenAppId;
import com.facebook.appevents.SessionEventsState;

public final class AppEventCollection {
    private final HashMap<AccessTokenAppId, SessionEventsState> states = new HashMap<>();

    public synchronized SessionEventsState getEventsState(AccessTokenAppId id) {
        SessionEventsState state = states.get(id);
        if (state == null) {
            state = new SessionEventsState();
            states.put(id, state);
        }
        return state;
    }

    public synchronized int eventCount() {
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
