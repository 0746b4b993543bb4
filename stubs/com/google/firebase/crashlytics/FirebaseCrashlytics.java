// Stand-in for Firebase Crashlytics: reports and logs go to the local log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean enabled = true;
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Only writes to the log; nothing is sent, unlike Crashlytics, which uploads a non-fatal
     * report.
     */
    public void recordException(Throwable throwable) {
        if (enabled) {
            Log.w(TAG, "non-fatal (user " + userId + ")", throwable);
        }
    }

    public void log(String message) {
        if (enabled) {
            Log.i(TAG, message);
        }
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUserId(String id) {
        this.userId = id;
    }
}
