// Stand-in for Firebase's FirebaseApp: remembers the application context; no Google services are contacted.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            Log.i("FirebaseApp", "initialized locally");
        }
        return instance;
    }

    /** The app initialised in this process, or null before initializeApp. */
    public static synchronized FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
