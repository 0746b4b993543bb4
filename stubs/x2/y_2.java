// Stand-in for the Facebook SDK's LoginLogger (shrunk name): its events (b) are only logged on the device.
package x2;

import android.os.Bundle;
import android.util.Log;

public final class y_2 {
    public final EventLog b = new EventLog();

    /** The app events logger of the login logger. */
    public static final class EventLog {
        public void r(Bundle parameters, String eventName) {
            Log.i("LoginLogger", eventName + " " + parameters);
        }
    }
}
