// Stand-in for the Facebook SDK's LoginLogger: its logger's events are only logged on the device.
package com.facebook.login;

import android.os.Bundle;
import android.util.Log;

public final class LoginLogger {
    public final EventLog logger = new EventLog();

    /** The app events logger of the login logger. */
    public static final class EventLog {
        public void r(Bundle parameters, String eventName) {
            Log.i("LoginLogger", eventName + " " + parameters);
        }
    }
}
