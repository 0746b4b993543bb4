/*
 * Reports a UI component tree for one activity, which is held weakly, and records which tree was
 * accepted. sendTreeAsync submits a job to the Facebook executor and returns at once. onTreeSent
 * runs a Graph request synchronously, stores the given digest when the response reports success,
 * and copies the server's is_app_indexing_enabled value into CodelessManager. getClassName,
 * onTreeSent and sendTreeAsync each return early when CrashShield flags them and route thrown
 * errors to CrashShield.handleThrowable.
 */
package app.tree;

import app.dispatch.TaskRunnable;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.codeless.CodelessManager;
import app.facebook.FacebookExecutors;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.internal.Logger;
import crash.CrashShield;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTreeIndexer {

    public static final String TAG;
    /**
     * Held weakly, so this object does not keep the activity reachable.
     */
    public final WeakReference activityRef;
    /**
     * Null until a send succeeds; after that it holds the digest passed to the last successful
     * onTreeSent.
     */
    public String sentTreeDigest;
    public final Handler mainHandler;
    public Timer timer;

    static {
        // Falls back to "" when getCanonicalName returns null.
        TAG = ViewTreeIndexer.class.getCanonicalName() == null ? ""
                : ViewTreeIndexer.class.getCanonicalName();
    }

    public ViewTreeIndexer(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.sentTreeDigest = null;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final String getClassName() {
        if (CrashShield.isObjectCrashing(ViewTreeIndexer.class))
            return null;
        try {
            return TAG;
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, ViewTreeIndexer.class);
            return null;
        }
    }

    /**
     * executeAndWait blocks the calling thread until the response arrives. A null request returns
     * before any network work and leaves sentTreeDigest unchanged.
     */
    public final void onTreeSent(GraphRequest request, final String digest) {
        if (CrashShield.isObjectCrashing(this))
            return;

        if (request == null)
            return;

        try {
            GraphResponse response = request.executeAndWait();
            try {
                JSONObject json = response.jsonObject;
                // With no JSON body the method returns without touching sentTreeDigest or the
                // indexing flag.
                if (json == null) {
                    Intrinsics.stringPlus("Error sending UI component tree to Facebook: ", response.error);
                    return;
                }

                // optString gives "" for a missing key, so only a "true" value, whether string or
                // boolean, records the digest.
                if ("true".equals(json.optString("success"))) {
                    Logger.Companion logger = Logger.Companion;
                    Logger.Companion.log(
                            LoggingBehavior.APP_EVENTS,
                            ViewTreeIndexer.TAG,
                            "Successfully send UI component tree to server");

                    this.sentTreeDigest = digest;
                }

                // This key is read even when success was not "true". getBoolean throws
                // JSONException for a non-boolean value; the inner catch swallows it, and any
                // digest already stored stays.
                if (json.has("is_app_indexing_enabled")) {
                    boolean enabled = json.getBoolean("is_app_indexing_enabled");
                    CodelessManager callback = CodelessManager.INSTANCE;
                    if (!CrashShield.isObjectCrashing(CodelessManager.class)) {
                        try {
                            CodelessManager.isAppIndexingEnabled.set(enabled);
                        } catch (Throwable t) {
                            CrashShield.handleThrowable(t, CodelessManager.class);
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed response is ignored.
            }
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }

    public final void sendTreeAsync() {
        if (CrashShield.isObjectCrashing(this))
            return;

        try {
            final ProofTimerTask sendTreeJob = new ProofTimerTask(this, 0);
            try {
                // Only the submission happens here, and the caller does not wait. A rejected task
                // is dropped without retry, so sentTreeDigest stays unchanged.
                FacebookExecutors.getExecutor().execute(new TaskRunnable(this, sendTreeJob, 13));
            } catch (RejectedExecutionException ignored) {
                // The tree is not sent when the executor rejects the task.
            }

        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }
}
