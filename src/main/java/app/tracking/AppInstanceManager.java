/*
 * Lazily created singleton that gathers the Firebase app instance id and the Adjust ad id and
 * sends them with the app's common parameters when the saved copies are stale or missing. Adjust
 * listeners fill adjustId and set adidReady, while fetchInstanceId either reuses a known instance
 * id or requests one from Firebase asynchronously. Each path calls uploadInstanceInfo, which
 * returns until both ready flags are true, so whichever id arrives second triggers the check.
 * Every check is logged through AnalyticsTracker.
 */
package app.tracking;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.u0_2;

import analytics.AnalyticsTracker;
import app.callbacks.MultiCallbackAdapter;
import app.payment.handler.PaymentHandler;
import app.ui.AnalyticsManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.activity.home.AdIdUpdateListener;
import com.org.app2wintrade.activity.home.DepositOrderStatusListener;
import com.org.app2wintrade.activity.home.WelcomeActivity;
import com.org.app2wintrade.activity.home.WelcomeStartupTask;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import java.util.HashMap;

public final class AppInstanceManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static AppInstanceManager instance;
    public FirebaseAnalytics analytics;
    public String instanceId;
    public String adjustId;
    public boolean adidReady;
    public boolean instanceIdReady;

    public static AppInstanceManager getInstance() {
        if (instance == null) {
            instance = new AppInstanceManager();
        }
        return instance;
    }

    // Once both ids are known, uploads them unless the stored values are still current.
    public final void uploadInstanceInfo(DepositOrderStatusListener depositOrderStatusListener) {
        boolean instanceIdChanged;
        boolean adjustIdMissing;
        if (this.adidReady && this.instanceIdReady) {
            String savedInstanceId = (String) SharePreferenceUtil.get("AppGPInstanceId", "");
            String savedAdjustId = (String) SharePreferenceUtil.get("AdjustId", "");
            // Saved ids are trusted only when the version marker equals 2.7.4; otherwise the
            // marker is written, old ids are removed and both flags are forced true, so a first
            // run with no marker always uploads.
            if ("2.7.4".equals((String) SharePreferenceUtil.get("AppSaveEventVersion", ""))) {
                // True when nothing is saved or the saved id differs, e.g. saved "a" against
                // current "b" gives true.
                instanceIdChanged = TextUtils.isEmpty(savedInstanceId) ? true : true ^ this.instanceId.equals(savedInstanceId);
                // Only an empty saved Adjust id triggers an upload; a different current Adjust id
                // does not.
                adjustIdMissing = TextUtils.isEmpty(savedAdjustId);
            } else {
                SharePreferenceUtil.put("AppSaveEventVersion", "2.7.4");
                // The AdjustId key is not removed here, but adjustIdMissing is forced true anyway.
                SharePreferenceUtil.remove("AppGPInstanceId");
                SharePreferenceUtil.remove("AppFlyerId");
                instanceIdChanged = true;
                adjustIdMissing = true;
            }
            if (instanceIdChanged || adjustIdMissing) {
                // Captures both ids so the request and its AdIdUpdateListener receive the same
                // values.
                String currentInstanceId = this.instanceId;
                String currentAdjustId = this.adjustId;
                HashMap<String, Object> commonParams = MyContext.getCommonParams();
                commonParams.put("appInstanceId", currentInstanceId);
                commonParams.put("adjustId", currentAdjustId);
                // orderNumbers on the listener is cast to WelcomeStartupTask to reach the activity
                // whose presenter sends the upload; any other object there throws
                // ClassCastException.
                WelcomeActivity.getUiViewHomeDataPresenter(((WelcomeStartupTask) depositOrderStatusListener.orderNumbers).activity).uploadAppInfo(commonParams, new AdIdUpdateListener(currentAdjustId, currentInstanceId, 1));
                AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                // The instance id goes into the super properties only once, because paused is set
                // right after, so later uploads skip this block.
                if (!analyticsManager.paused) {
                    analyticsManager.attribution.extra = currentInstanceId;
                    analyticsManager.pushSuperProperties();
                    analyticsManager.paused = true;
                }
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                StringBuilder sb = new StringBuilder("need update,id:");
                sb.append(this.instanceId);
                sb.append(",firebase:");
                sb.append(instanceIdChanged);
                sb.append(",adjustId:");
                sb.append(this.adjustId);
                sb.append("adjust:");
                sb.append(adjustIdMissing);
                tracker.getClass();
                AnalyticsTracker.track("check_instanceId", "main", "response", sb.toString(), null);
            } else {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                StringBuilder sb2 = new StringBuilder("not need update,id:");
                sb2.append(this.instanceId);
                sb2.append(",adjustId:");
                AnalyticsTracker.track("check_instanceId", "main", "response", u0_2.p(sb2, this.adjustId, tracker), null);
            }
        }
    }

    public final String getInstanceId() {
        String id = this.instanceId;
        // Falls back to the value saved under AppGPInstanceId when no id is held in memory.
        return TextUtils.isEmpty(id) ? (String) SharePreferenceUtil.get("AppGPInstanceId", "") : id;
    }

    public final void fetchInstanceId(Context context, AnalyticsTracker analyticsTracker) {
        try {
            // A known id is handed to the tracker's manager directly instead of querying Firebase
            // again; with a null tracker the method just returns.
            if (!TextUtils.isEmpty(this.instanceId)) {
                if (analyticsTracker != null) {
                    String id = this.instanceId;
                    // The tracker's instanceManager is cast to AppInstanceManager and need not be
                    // this instance.
                    AppInstanceManager appInstanceManager = (AppInstanceManager) analyticsTracker.instanceManager;
                    appInstanceManager.instanceId = id;
                    if (!TextUtils.isEmpty(id)) {
                        appInstanceManager.instanceIdReady = true;
                        appInstanceManager.uploadInstanceInfo((DepositOrderStatusListener) analyticsTracker.statusListener);
                    }
                }
                return;
            }
            // The result arrives asynchronously: completion goes to PaymentHandler with this
            // manager, the tracker and 23, failure to MultiCallbackAdapter.
            Task appInstanceId = FirebaseAnalytics.getInstance(context).getAppInstanceId();
            appInstanceId.addOnCompleteListener(new PaymentHandler(this, analyticsTracker, 23, false));
            appInstanceId.addOnFailureListener(new MultiCallbackAdapter(analyticsTracker));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
