/*
 * An uncaught-exception handler that becomes the default handler when constructed and keeps the
 * previous one to pass crashes on to. When enabled, it turns each throwable in the cause chain
 * into a record with reversed frames and flags frames from classes whose names contain the SDK
 * package. If any frame was flagged and a session id is set, it sends one fatal report containing
 * all causes as JSON and a culprit string. Afterwards it always hands the crash to the previous
 * handler, or exits with status 10 if there was none.
 */
package telemetry;

import com.cashfree.pg.base.e_2;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public String sessionId;
    public boolean enabled = false;

    public CrashReporter() {
        // The previous default is read before this object replaces it, so it can still be called
        // afterwards.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        if (this.enabled) {
            long id = thread.getId();
            ArrayList causes = new ArrayList();
            boolean sdkInvolved = false;
            for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
                Class<?> cls = cause.getClass();
                String message = cause.getMessage();
                String packageName = cause.getClass().getPackage() != null ? cause.getClass().getPackage().getName() : "unknown";
                ArrayList frames = new ArrayList();
                for (StackTraceElement stackTraceElement : cause.getStackTrace()) {
                    t1.c_2 stackFrame = new t1.c_2(stackTraceElement.getMethodName(), stackTraceElement.getClassName(), stackTraceElement.getFileName(), stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
                    if (stackTraceElement.getClassName().contains("com.cashfree.pg")) {
                        sdkInvolved = true;
                        stackFrame.f = true;
                    }
                    frames.add(stackFrame);
                }
                // A stack trace starts at the throw point, so after reversal the throw point is
                // the last frame.
                Collections.reverse(frames);
                causes.add(new t1.b_2(cls.getSimpleName(), message, packageName, frames, id));
            }
            // Only crashes that pass through SDK code are reported.
            if (sdkInvolved && this.sessionId != null) {
                // Causes are added outermost first, so the last index is the deepest cause in the
                // chain.
                int lastIndex = causes.size() - 1;
                ((t1.b_2) causes.get(lastIndex)).f = false;
                String sessionId = this.sessionId;
                JSONArray jsonArray = new JSONArray();
                for (Object item : causes) {
                    jsonArray.put(((e_2) item).toJSON());
                }
                String exceptionValues = jsonArray.toString();
                t1.b_2 rootCause = (t1.b_2) causes.get(lastIndex);
                // After the reversal, the last frame of the deepest cause is where that cause was
                // thrown; the culprit text is built from two of its fields.
                t1.c_2 lastFrame = (t1.c_2) rootCause.d.get(rootCause.d.size() - 1);
                String culprit = lastFrame.b + " in " + lastFrame.a;
                b_2.f.a(new t1.a_2(sessionId, System.currentTimeMillis(), exceptionValues, "fatal", culprit), null);
            }
        }
        // This runs whether or not the reporter is enabled and whether or not a report was sent.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        } else {
            System.exit(10);
        }
    }
}
