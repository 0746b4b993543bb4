// Stand-in for Volley's VolleyLog (shrunk name): a = verbose logging on, a() verbose, b() debug.
package N0;

import android.util.Log;

import java.util.Locale;

public final class s_2 {
    public static boolean a = Log.isLoggable("Volley", Log.VERBOSE);

    private s_2() {
    }

    public static void a(String format, Object... args) {
        Log.v("Volley", String.format(Locale.US, format, args));
    }

    public static void b(String format, Object... args) {
        Log.d("Volley", String.format(Locale.US, format, args));
    }
}
