/*
 * Builds the list of UPI payment apps offered for deposits and launches the one chosen. Default
 * apps come from three parallel arrays of package names, icon ids and label ids. loadApps refills
 * the default beans, then either sorts and returns apps at once or loads asynchronously: a
 * PaymentHandler runs on the RxJava io scheduler and its result reaches an AnalyticsTracker
 * consumer, holding the callback, on the main thread. A single shared instance keeps this mutable
 * state. openApp logs a touch event and hands off to UIViewTopUpDataPresenter, while
 * launchUpiIntent starts a VIEW intent for a UPI URL inside a given package.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.transaction.TransactionCallback;
import com.org.app2wintrade.presenter.UIViewTopUpDataPresenter;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;
import checkout.modes.AppOrderComparator;
import analytics.AnalyticsTracker;
import app.resources.AppStrings;
import app.resources.MipmapIds;
import app.payment.handler.PaymentHandler;
import tracking.EventTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class UpiAppManager {
    /**
     * Index i of packageNames, iconResIds and labelResIds describes the same app, and
     * fillDefaultApps reads exactly indices 0 to 2.
     */
    public static final String[] packageNames = {"com.phonepe.app", "com.google.android.apps.nbu.paisa.user", "net.one97.paytm"};
    public static UpiAppManager instance;
    public final static int[] iconResIds = {MipmapIds.upi_phonepe_cirle, MipmapIds.upi_gp_cirle, MipmapIds.upi_ptm_cirle};
    public final static int[] labelResIds = {AppStrings.tv_phonepe, AppStrings.tv_google_pay, AppStrings.tv_ptm};
    /**
     * The list that callers receive. fillDefaultApps never adds to it; it fills appBeans instead.
     */
    public ArrayList apps = new ArrayList();
    public final ArrayList appBeans = new ArrayList();
    public ArrayList packageIds = new ArrayList();
    /**
     * When null or empty, sortApps only clears the disabled flag on every app instead of sorting.
     */
    public List sortKeys = new ArrayList();
    public ArrayList iconIds = new ArrayList();
    /**
     * loadApps restores this default if it is empty before the asynchronous load.
     */
    public String upiUrl = "upi://pay";

    /**
     * The check inside the lock keeps concurrent first calls from creating two managers.
     */
    public static UpiAppManager getInstance() {
        if (instance == null) {
            synchronized (UpiAppManager.class) {
                if (instance == null) {
                    instance = new UpiAppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call creates a fresh presenter and records the package and app name as a touch event
     * before requesting the order.
     */
    public static void openApp(String packageName, String appName, String orderNo, String payUrl) {
        UIViewTopUpDataPresenter uIViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        String message = packageName + "," + appName;
        tracker.getClass();
        AnalyticsTracker.trackEvent("touch_event", "deposit", "request", message, null);
        uIViewTopUpDataPresenter.appOpenData(packageName, appName, orderNo, payUrl, new TransactionCallback(21));
    }

    public static boolean launchUpiIntent(Context context, String packageName, String url, String className) {
        // A null context is logged as an event and gives false. An empty URL gives false without
        // logging, and in both cases no intent is built.
        if (context == null) {
            EventTracker.trackEvent("toUPIIntent", "deposit", "click", "activity is finish", null);
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // Without an explicit activity, use the first one of the package that handles the URL
        if (TextUtils.isEmpty(className)) {
            Iterator<ResolveInfo> it = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
            while (true) {
                if (it.hasNext()) {
                    ResolveInfo next = it.next();
                    // If no resolved activity belongs to the package, className keeps its incoming
                    // empty value and is used as it is.
                    if (next.activityInfo.packageName.equals(packageName)) {
                        className = next.activityInfo.name;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            String message = packageName + "," + className + ", url:" + url;
            tracker.getClass();
            AnalyticsTracker.trackEvent("upi_app", "deposit", "click", message, null);
            intent.setClassName(packageName, className);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    public final void loadApps(final Context context, final UpiAppListCallback upiAppListCallback) {
        try {
            fillDefaultApps();
            // A non-empty list is sorted and handed back synchronously. With a null callback,
            // control falls through to the asynchronous load instead.
            if (apps.size() > 0) {
                sortApps();
                if (upiAppListCallback != null) {
                    upiAppListCallback.appList(apps);
                    return;
                }
            }
            if (TextUtils.isEmpty(upiUrl)) {
                upiUrl = "upi://pay";
            }
            // Work runs on the io scheduler and results are observed on the main thread. Errors
            // raised later inside the stream are not caught by the catch below.
            new ObservableCreate(new PaymentHandler(this, context, 29, false), 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new async.observers.ConsumerObserver(new AnalyticsTracker(this, upiAppListCallback, 28)));
        } catch (Exception e) {
            e.getLocalizedMessage();
            FirebaseCrashlytics.getInstance().recordException(e);
            if (upiAppListCallback != null) {
                upiAppListCallback.appList(new ArrayList());
            }
        }
    }

    public final void fillDefaultApps() {
        // These public fields may have been set to null elsewhere, so they are recreated before
        // clear() runs.
        if (packageIds == null) {
            packageIds = new ArrayList();
        }
        if (iconIds == null) {
            iconIds = new ArrayList();
        }
        if (apps == null) {
            apps = new ArrayList();
        }
        packageIds.clear();
        iconIds.clear();
        ArrayList beans = appBeans;
        beans.clear();
        for (int i = 0; i < 3; i++) {
            String packageName = packageNames[i];
            packageIds.add(packageName);
            iconIds.add(Integer.valueOf(iconResIds[i]));
            UPIAppBean bean = new UPIAppBean();
            bean.setAppId(packageName);
            bean.setSourceId(iconResIds[i]);
            bean.setAppIncluded(true);
            // Requires MyContext.instance to be initialised; labels are resolved from resources on
            // each call.
            bean.setDisplayName(MyContext.instance.getResources().getString(labelResIds[i]));
            beans.add(bean);
        }
    }

    public final void sortApps() {
        List list = sortKeys;
        if (list == null || list.size() <= 0) {
            Iterator it = apps.iterator();
            while (it.hasNext()) {
                ((UPIAppBean) it.next()).setDisabled(false);
            }
            return;
        }
        // Sorts in place, so the list already handed to callers is reordered.
        Collections.sort(apps, new AppOrderComparator(this, 3));
    }

}
