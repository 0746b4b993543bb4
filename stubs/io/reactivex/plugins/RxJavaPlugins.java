// Stand-in for RxJava 2's RxJavaPlugins (the members the app's streams call).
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
