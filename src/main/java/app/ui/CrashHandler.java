/*
 * Acts as a thread's uncaught-exception handler, with behaviour chosen by the mode fixed at
 * construction. defaultHandler is a static slot filled by callers, and mode 0 forwards the crash
 * to it only when it is set.
 */
package app.ui;

import analytics.AnalyticsTracker;

import com.adjust.sdk.AdjustFactory;
import com.org.commonrequestlibrary.util.StringUtil;
import com.org.trade_buried_point.TradeBuriedPointMain;
import com.org.viewlibrary.util.ActivityCollector;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Mode 0 reports the crash, closes all activities, hands over to defaultHandler and exits. Any
 * other mode only logs the thread name and the message.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler{
    public static Thread.UncaughtExceptionHandler defaultHandler;
    public final int mode;


    public CrashHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        switch (this.mode){
            case 0:
                try {
                    TradeBuriedPointMain.getInstance().onDestroy();//退出打点sdk
                    // The exception's canonical class name, passed through buriedSubString with
                    // limit 100, becomes the event name. The full stack trace text is sent as the
                    // event body.
                    String className = StringUtil.buriedSubString(exception.getClass().getCanonicalName(), 100);
                    final Writer result = new StringWriter();
                    // The writer auto-flushes, and the explicit flushes below make sure the whole
                    // trace is in the StringWriter before toString reads it.
                    final PrintWriter printWriter = new PrintWriter(result, true);
                    exception.printStackTrace(printWriter);
                    printWriter.flush();
                    result.flush();

                    final String msgExc = result.toString();
                    AnalyticsTracker.getInstance().reportEvent(className, "exception", "request", msgExc, null);

                    ActivityCollector.finishAll();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // If any earlier step throws, its catch only logs it: the hand-over to
                // defaultHandler and System.exit still follow.
                try {
                    // Sleeps one second on the crashing thread before handing over.
                    Thread.sleep(1000L);
                    if (null != defaultHandler) {
                        defaultHandler.uncaughtException(thread, exception);
                    }
                    // When defaultHandler is null, only this call ends the process, and exit code
                    // 0 is used either way.
                    System.exit(0);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            default:
                // Other modes leave the process running. The thread name and the exception
                // message, which may be null, are passed to the Adjust logger's format string.
                AdjustFactory.getLogger().error("Thread [%s] with error [%s]", new Object[]{thread.getName(), exception.getMessage()});
                break;
        }

    }
}
