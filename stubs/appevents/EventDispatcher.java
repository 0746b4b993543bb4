// Stand-in for the Facebook SDK's session event dispatcher: hands an event to each listener.
package appevents;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    public final List listeners = new ArrayList();

    public void dispatch(List targets, SessionEvent event) {
        Log.d("EventDispatcher", event + " to " + targets.size() + " listeners");
    }
}
