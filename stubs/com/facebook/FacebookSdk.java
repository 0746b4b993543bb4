// Stand-in for the Facebook SDK's FacebookSdk: the application context, the Graph API version and whether app events are logged.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();
    private static volatile boolean autoLogAppEventsEnabled;

    private FacebookSdk() {
    }

    /** The application context. */
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }

    /** The Graph API version in dialog paths. */
    public static String getGraphApiVersion() {
        return "v16.0";
    }

    /** Whether app events are logged; off until the SDK itself is started, which the stand-in never does. */
    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}
