// Stand-in for the Facebook SDK's FacebookSdk: the application context and the Graph API version.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();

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
}
