// Stand-in for the Facebook SDK's AppEventsState: the events waiting to be sent for one app id.
package appevents;

import java.util.ArrayList;
import java.util.List;

public final class AppEventsState {
    public final List<AppEvent> events = new ArrayList<>();

    public synchronized void addEvent(AppEvent event) {
        events.add(event);
    }
}
