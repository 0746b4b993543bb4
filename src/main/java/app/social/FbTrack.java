package app.social;

import android.content.Context;

import app.facebook.FbEventLogger;

/**
 * Holds the app-event logger. The shared instance's delegate is filled on first use with a
 * FbTrack built for a context, whose own delegate is the FbEventLogger.
 */
public final class FbTrack {
    private static final FbTrack fbInstance = new FbTrack();
    public Object delegate;

    private FbTrack() {
    }

    public FbTrack(Context context) {
        this.delegate = new FbEventLogger(context);
    }

    public static FbTrack getFbInstance() {
        return fbInstance;
    }
}
