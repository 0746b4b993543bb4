package io.reactivex.plugins;

import android.util.Log;

/**
 * Last stop for an error that no observer can take any more: it is logged.
 */
public final class RxJavaPlugins {

    private RxJavaPlugins() {
    }

    public static void onError(Throwable error) {
        Log.e("RxStream", "undeliverable error", error);
    }
}
