// Stand-in for the Cashfree SDK's analytics event store (shrunk name): crash reports are only logged on the device.
package telemetry;

import android.util.Log;

public final class b_2 {
    public static final b_2 f = new b_2();

    /** Records an exception (a USER_EXCEPTION row); callback may be null. */
    public void a(t1.a_2 exception, Object callback) {
        Log.e("CrashReporter", exception.d + " " + exception.e + ": " + exception.c);
    }
}
