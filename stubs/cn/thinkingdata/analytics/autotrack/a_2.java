// Stand-in for the ThinkingData SDK's Java crash handler (shrunk name): installs itself as the default uncaught-exception handler, logs the crash locally and hands it on.
package cn.thinkingdata.analytics.autotrack;

import android.util.Log;

public class a_2 implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public a_2() {
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ThinkingAnalytics", "crash in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
