package crash;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a part that has thrown once from running again: handleThrowable marks the object (a class
 * or an instance) as crashing and logs the error; callers skip their work while isCrashing says so.
 */
public final class CrashShield {
    private static final String TAG = "CrashShield";
    /** Set once the crash shield feature is switched on. */
    public static volatile boolean enabled;
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    public static boolean isCrashing(Object o) {
        return o != null && crashing.contains(o);
    }

    public static boolean isObjectCrashing(Object o) {
        return isCrashing(o);
    }

    public static void handleThrowable(Throwable th, Object o) {
        if (o == null) {
            return;
        }
        crashing.add(o);
        Log.w(TAG, "disabled after error: " + o, th);
    }

    public static void handle(Throwable th, Object o) {
        handleThrowable(th, o);
    }
}
