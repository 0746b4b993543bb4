// Stand-in for HandlerCompat.createAsync.
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

/**
 * Unlike AndroidX, this has no fallback below API 28.
 */
public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
