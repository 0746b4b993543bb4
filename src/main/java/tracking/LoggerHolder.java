package tracking;

import android.content.Context;

import app.facebook.FbEventLogger;

/**
 * Lazily made event logger: the shared instance holds, in target, a LoggerHolder whose target is
 * the FbEventLogger built for the context it was made with.
 */
public class LoggerHolder {
    private static final LoggerHolder INSTANCE = new LoggerHolder();

    public Object target;

    private LoggerHolder() {
    }

    public LoggerHolder(Context context) {
        this.target = new FbEventLogger(context);
    }

    public static LoggerHolder getInstance() {
        return INSTANCE;
    }
}
