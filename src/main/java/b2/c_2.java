package b2;

import android.util.Log;

/**
 * Last stop for an error that no observer can take any more: it is logged.
 */
public final class c_2 {

    private c_2() {
    }

    public static void i(Throwable error) {
        Log.e("RxStream", "undeliverable error", error);
    }
}
