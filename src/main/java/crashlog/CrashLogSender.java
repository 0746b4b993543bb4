package crashlog;

import android.util.Log;

/**
 * Sends the crash logs kept from earlier runs. Crash logs stay in the device log here (CrashHandler),
 * so there is no stored log to send.
 */
public final class CrashLogSender {

    private CrashLogSender() {
    }

    public static void sendPending() {
        Log.d("CrashLogSender", "no stored crash logs to send");
    }
}
