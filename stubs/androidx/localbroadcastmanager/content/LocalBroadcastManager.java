// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager: getInstance(context) gives the one instance of the process.
package androidx.localbroadcastmanager.content;

import android.content.Context;

/**
 * Holds only the context, without the library's methods for registering receivers and sending
 * broadcasts.
 */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager mInstance;

    public final Context mAppContext;

    private LocalBroadcastManager(Context context) {
        this.mAppContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return mInstance;
    }
}
