package analytics;

import android.content.Context;
import android.util.Log;

import com.org.app2wintrade.presenter.UIViewBuriedPresenter;

/**
 * The app's event reporter. The five-text calls (element, title, event name, remark, sub channel)
 * go to the buried-point upload (stored first, sent in batches); the calls that take a context
 * are marketing events, which are only logged on the device.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    private static volatile AnalyticsTracker instance;

    // the online fallback's result is dropped (kind 0); a null listener threw on the main thread when it answered
    private final UIViewBuriedPresenter presenter = new UIViewBuriedPresenter(new com.org.app2wintrade.activity.transaction.TransactionCallback(0));

    /** For a pending instance-id upload: the manager that waits for the id and the listener it tells. */
    public final Object instanceManager;
    public final Object statusListener;
    public Object status;
    public Object data;
    /** The checkout's order call in flight (a payment.task.PollCanceller); PaymentPollTimer cancels it. */
    public Object first;
    /** Deposit ids whose upload is not yet acknowledged (kept under FirebaseEventUploadIds). */
    public final java.util.ArrayList<String> events = new java.util.ArrayList<>();
    private final int kind;

    private AnalyticsTracker() {
        this(null, null, 0);
    }

    /** Kind 8: the emoji text watcher of an edit text (emoji processing is not rebuilt). */
    public AnalyticsTracker(android.widget.EditText editText) {
        this(editText, null, 8);
    }

    /** Kind 8 with the flag: a Cashfree order-status pair, data = order id, status = TxnState (PaymentHandler.onResponse). */
    public AnalyticsTracker(int kind, boolean unused) {
        this(null, null, kind);
    }

    /** A source handed to a request queue: its network marker, or the context its cache lives in. */
    public AnalyticsTracker(Object source) {
        this(source, null, 0);
    }

    public AnalyticsTracker(Object instanceManager, Object statusListener, int kind) {
        this.instanceManager = instanceManager;
        this.status = instanceManager;
        this.statusListener = statusListener;
        this.data = statusListener;
        this.kind = kind;
    }

    /** Consumer of an async result; kind 27: the installed UPI apps found for the deposit screen; kind 28: those found for UpiAppManager. */
    public void accept(Object value) {
        if (kind == 27) {
            // The found apps are kept as the install cache of this pay scheme (TopUpHomeActivity.getInstallAppList).
            if (value != null) {
                ((app.ui.UpiState) instanceManager).appBeans.addAll((java.util.List) value);
            }
            ((com.org.app2wintrade.activity.transaction.UpiAppListLoader) statusListener).onUpiAppsLoaded((java.util.List) value);
        } else if (kind == 28) {
            // UpiAppManager.loadApps: the found apps become the manager's list, so the next call answers at once.
            if (value != null) {
                ((app.ui.UpiAppManager) instanceManager).apps.clear();
                ((app.ui.UpiAppManager) instanceManager).apps.addAll((java.util.List) value);
            }
            if (statusListener != null) {
                ((app.ui.UpiAppListCallback) statusListener).appList((java.util.List) value);
            }
        }
    }

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    /** Stores one buried point; time 0 means now, terminal is sent as the sub channel of the online fallback. */
    public void uploadBuried(String element, String title, String eventName, String remark, String subChannel, long time, String terminal) {
        presenter.uploadBuried(element, title, eventName, remark, subChannel, time, terminal);
    }

    public static void track(String element, String title, String eventName, String remark, String subChannel) {
        getInstance().uploadBuried(element, title, eventName, remark, subChannel, 0, "");
    }

    public static void trackEvent(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void logEvent(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void trackEventWithExtra(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    /** A marketing event for the given screen. */
    public static void logEvent(Context context, String name) {
        Log.i(TAG, "event " + name + " from " + (context == null ? "-" : context.getClass().getSimpleName()));
    }
    public static void log(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void logRequest(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void recordDepositMsg(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void report(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void reportEvent(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void trackCustom(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public static void userPageInfoEvent(String element, String title, String eventName, String remark, String subChannel) {
        track(element, title, eventName, remark, subChannel);
    }

    public void trackEvent(String element, String title, String eventName, String remark) {
        track(element, title, eventName, remark, null);
    }

    public void trackEvent(Context context, String name) {
        logEvent(context, name);
    }

    public void logEvent(String element, String title, String eventName, String remark) {
        track(element, title, eventName, remark, null);
    }

    public void logCustomEvent(Context context, String name) {
        logEvent(context, name);
    }

    public void logPage(Context context, String name) {
        logEvent(context, name);
    }

    public static void reportCustomEvent(Context context, String name) {
        logEvent(context, name);
    }

    public static void reportEvent(Context context, String name) {
        logEvent(context, name);
    }

    public void trackAction(Context context, String name) {
        logEvent(context, name);
    }

    public void trackChatOpen(Context context, String name) {
        logEvent(context, name);
    }

    public void trackClick(Context context, String name) {
        logEvent(context, name);
    }

    public void trackPage(Context context, String name) {
        logEvent(context, name);
    }

    public void trackPageEnd(Context context, String name) {
        logEvent(context, name);
    }

    public void trackPageStart(Context context, String name) {
        logEvent(context, name);
    }

    public void trackRegister(Context context, String name) {
        logEvent(context, name);
    }

    public void trackRegisterButton(Context context, String name) {
        logEvent(context, name);
    }

    public void trackSource(Context context, String name) {
        logEvent(context, name);
    }

    /** The deposit conversion of the given screen. */
    public void trackConversion(Context context) {
        logEvent(context, "deposit_conversion");
    }
}
