/*
 * Sets up the TDAnalytics SDK once per process and feeds it login, device and attribution data. A
 * caller gets the singleton from getInstance, then calls init directly or goes through setEnabled,
 * which stores the enabled flag first. init configures the SDK, logs in a known user and sets the
 * distinct id. When sendFirstOpen was set beforehand, init also writes first-open user properties.
 * Attribution values arrive through handleAttributionResponse, are kept in the shared TaskHolder
 * and in preferences, and pushSuperProperties sends them as super properties.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.TDConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.user.UserInfoDataBean;
import com.org.commonrequestlibrary.config.NetConfig;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.SystemUtil;

import tracking.EventTracker;
import app.payment.TaskHolder;
import app.tracking.AppInstanceManager;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsManager {
    public TaskHolder attribution;
    /**
     * Held weakly so the long-lived singleton does not keep the listener passed to init reachable.
     */
    public WeakReference callback;
    /**
     * Set once the first-open properties block in init has run, whether or not it threw.
     */
    public boolean firstOpenSent;
    public boolean initialized;
    public boolean paused;
    /**
     * Time zone offset in hours as text, computed in init only while empty and reused after that.
     */
    public String zoneOffset;
    public String distinctId;
    /**
     * Must be set true before init for the first-open properties to be written; getInstance leaves
     * it false.
     */
    public boolean sendFirstOpen;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile AnalyticsManager instance;
    public long startTime;

    public final void init(Context context,AppStartCallback analytics_listener){
        // The flag is raised before any SDK call, so a second init or setEnabled(true) returns
        // here even if the first call later threw.
        if(this.initialized){
            return;
        }

        this.callback = new WeakReference(analytics_listener);
        this.initialized = true;
        TDConfig tDConfig = TDConfig.getInstance(context, NetConfig.getInstance().getTdSdkAnalyticsId(), NetConfig.getInstance().getTdSdkAnalyticsServerUrl());

        MyContext appContext = MyContext.instance;

        // Throws NullPointerException here if MyContext.instance is unset, before any SDK call is
        // made.
        appContext.getClass();

        // Only login state 1 counts as logged in; the same flag is handed to the auto-track
        // handler.
        boolean isLogin = MyContext.getLoginState() == 1;
        UserInfoDataBean user_bean = appContext.getUserInfo();

        // The SDK calls that follow act on the instance configured here, so they must come after
        // it.
        TDAnalytics.init(tDConfig);

        TDAnalytics.enableAutoTrack(63, new AutoTrackHandler(this, isLogin));
        TDAnalytics.registerErrorCallback(new SendErrorCallback(this));
        if(isLogin){
            long userId = user_bean.getUserId();
            // The account id is "TW" plus the numeric user id, e.g. 12345 becomes "TW12345"; an id
            // of 0 skips login.
            if(userId!=0)TDAnalytics.login("TW" + userId);
        }

        // Kept in the field because the same id is also written as the "aid" user property below.
        distinctId = SystemUtil.getAID(context);
        TDAnalytics.setDistinctId(distinctId);

        TDAnalytics.trackFragmentAppViewScreen();

        long now = System.currentTimeMillis();

        if(!firstOpenSent&&sendFirstOpen){

            if (now <= 0) {
                now = System.currentTimeMillis();
            }
            // Timestamps are sent in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
            long seconds = now / 1000;

            //user properties
            try {
                final String lastBundleID = "com.org.app2wintrade";
                final String lastAppVersion = "2.7.4";
                JSONObject userProperties = new JSONObject();

                userProperties.put("last_open_timestamp", seconds);
                userProperties.put("last_app_version", lastAppVersion);
                userProperties.put("aid", distinctId);
                userProperties.put("last_bundle_id", lastBundleID);

                // userSet overwrites values on every call, while userSetOnce below only fills
                // properties not yet present, so the first_* values keep the earliest open.
                TDAnalytics.userSet(userProperties);

                JSONObject onceProperties = new JSONObject();
                onceProperties.put("first_open_timestamp", seconds);
                onceProperties.put("first_app_version", lastAppVersion);
                onceProperties.put("first_bundle_id", lastBundleID);

                // getRawOffset is in milliseconds and ignores daylight saving; dividing by 3.6E06
                // gives a double, e.g. 19800000 becomes "5.5" and -18000000 becomes "-5.0".
                if (TextUtils.isEmpty(zoneOffset)) {
                    // raw offset in hours
                    zoneOffset =
                            TimeZone.getDefault().getRawOffset() / 3.6E06 + "";
                }
                onceProperties.put("first_open_zone_offset", zoneOffset);
                TDAnalytics.userSetOnce(onceProperties);
            } catch (Exception e) {
                // The failure is printed and sent to Crashlytics; firstOpenSent is still set
                // below, so there is no retry in this process.
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            firstOpenSent = true;
        }
    }

    /**
     * Super properties are attached by the SDK to later events: af_media_source comes from
     * primary, af_campaign from secondary and instance_id from extra, and empty values are left
     * out.
     */
    public final void pushSuperProperties() {


        TaskHolder holder = attribution;
        try {
            JSONObject superProperties = new JSONObject();

            if (!TextUtils.isEmpty((String) holder.primary)) {
                superProperties.put("af_media_source", holder.primary);
            }
            if (!TextUtils.isEmpty((String) holder.secondary)) {
                superProperties.put("af_campaign", holder.secondary);
            }
            holder.getClass();
            // An empty extra is filled from AppInstanceManager, so later calls reuse the cached
            // id; if that id is empty too, instance_id is omitted.
            if (TextUtils.isEmpty((String) holder.extra)) {
                AppInstanceManager manager = AppInstanceManager.getInstance();
                String instanceId = manager.getInstanceId();
                if (!TextUtils.isEmpty(instanceId)) {
                    holder.extra = instanceId;
                    superProperties.put("instance_id", (String) holder.extra);
                }
            } else {
                superProperties.put("instance_id", (String) holder.extra);
            }

            TDAnalytics.setSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true and stores the current time when no timestamp exists yet or when at least 24
     * full hours have passed since the stored one. This counts elapsed time, not calendar days: a
     * stamp 23 hours 59 minutes old gives 0 whole days and returns false.
     */
    public static boolean updateDailyOpen(AnalyticsManager analyticsManager) {
        long firstOpenTime = (Long) SharePreferenceUtil.get("FIRST_OPEN_APP_CURRENT_DAY", 0L);

        boolean result = false;

        if (firstOpenTime == 0) {
            SharePreferenceUtil.put("FIRST_OPEN_APP_CURRENT_DAY", System.currentTimeMillis());
            result = true;
        } else if (((int) ((System.currentTimeMillis() - firstOpenTime) / 1000 / 60 / 60 / 24)) >= 1) {
            SharePreferenceUtil.put("FIRST_OPEN_APP_CURRENT_DAY", System.currentTimeMillis());
            result = true;
        }
        return result;
    }

    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    AnalyticsManager analyticsManager = new AnalyticsManager();
                    analyticsManager.attribution = new TaskHolder(7, (byte) 0);
                    analyticsManager.initialized = false;
                    analyticsManager.startTime = 0;
                    analyticsManager.firstOpenSent = false;
                    analyticsManager.paused = false;

                    // Every field is filled in before this volatile write, so no thread sees a
                    // partly built manager.
                    instance = analyticsManager;
                }
            }
        }
        return instance;
    }

    public final void setEnabled(Context context, boolean enabled, AppStartCallback analytics_listener) {
        // The flag is stored whatever its value; false does nothing more here, and true runs init,
        // which returns at once after its first run.
        SharePreferenceUtil.put("TD_SDK_ANALYTICS_STATUS", enabled);
        if (enabled) {
            init(context,analytics_listener);
        }
    }

    /**
     * Expects a JSON object whose "data" object may carry userSource and userAdsChannel. For
     * example {"data":{"userSource":"x","userAdsChannel":"y"}} stores "x" in primary and under
     * ad_source, and "y" in secondary and under AD_Link. It then pushes super properties.
     */
    public final void handleAttributionResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject data = new JSONObject(response).optJSONObject("data");
                if (data == null) {
                    return;
                }

                TaskHolder holder = attribution;
                boolean update = false;

                String source_back;

                if (data.has("userSource")) {
                    source_back = data.getString("userSource");
                    // Empty or unchanged values are skipped, so repeating the same response does
                    // not push again.
                    if (!TextUtils.isEmpty(source_back) && !source_back.equals((String) holder.primary)) {
                        holder.primary = source_back;
                        SharePreferenceUtil.put("ad_source", source_back);
                        update = true;
                    }
                }
                if (data.has("userAdsChannel")) {
                    source_back = data.getString("userAdsChannel");
                    if (!TextUtils.isEmpty(source_back) && !source_back.equals((String) holder.secondary)) {
                        holder.secondary = source_back;
                        SharePreferenceUtil.put("AD_Link", source_back);
                        update = true;
                    }
                }
                if (update) {
                    pushSuperProperties();
                }
            } catch (Exception e2) {
                // a malformed response is ignored; the raw response is still logged below
            }
        }
        // Logged for empty responses and parse failures too, but not when the object has no "data"
        // object, because that path returns early.
        EventTracker.logEvent("af_info_change", "main", "response", response, null);
    }
}
