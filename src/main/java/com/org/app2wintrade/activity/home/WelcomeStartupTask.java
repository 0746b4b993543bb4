/*
 * Startup work for the welcome screen, chosen by action code. Code 0 resolves the advertising id
 * for first-time users and runs the startup checks, codes 1 to 4 each forward to one activity
 * step, and code 5 uploads Adjust and instance ids through AppInstanceManager. Any other value
 * sets up the attribution and deep-link hooks in a fixed order.
 */
package com.org.app2wintrade.activity.home;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import advertising.AdIdHolder;
import app.tracking.AdidUpdateListener;
import app.tracking.AppInstanceManager;
import analytics.AnalyticsTracker;

public final class WelcomeStartupTask implements Runnable {

    public final WelcomeActivity activity;
    public final int action;

    public WelcomeStartupTask(WelcomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        String gAid;
        switch (action) {
            case 0:
                gAid = "";
                try {
                    String adId = (String) SharePreferenceUtil.get("user_ad_id", "");
                    // An empty stored user_ad_id marks a new account; users with a stored id skip
                    // the lookup, so only callGetDInfo runs in the try block.
                    if (TextUtils.isEmpty(adId)) {
                        WelcomeActivity.setNewAccount(activity);
                        AdIdHolder holder = android.support.v4.media.session.h.i(activity.getApplicationContext());
                        if (holder.usable) {
                            gAid = holder.id;
                            WelcomeActivity.callCanUse(activity, gAid);
                        } else {
                            WelcomeActivity.callCannotUse(activity, holder);
                        }
                    }
                    WelcomeActivity.callGetDInfo(activity, activity);
                } catch (Exception e) {
                    // A failed lookup is treated as a usable but empty id.
                    WelcomeActivity.callCanUse(activity, "");
                } finally {
                    // The id is read again from preferences here, so the value found in the try
                    // block is discarded, and the blacklist check uses whatever is stored, even an
                    // empty string, unlike the non-empty guard on the home screen.
                    gAid = (String) SharePreferenceUtil.get("user_ad_id", "");
                    AnalyticsTracker.getInstance().logEvent("AppStart", "AppStart", "loadStart", null);
                    WelcomeActivity.callGetUserGroupType(activity);
                    WelcomeActivity.callCheckUserGd(activity);
                    activity.checkGaidBlackList(gAid);
                }
                break;
            case 1:
                WelcomeActivity.callShowRiskDialog(activity);
                break;
            case 2:
                WelcomeActivity.callExecuteDefaultProduct(activity);
                break;
            case 3:
                WelcomeActivity.callInitGPLink(activity);
                break;
            case 4:
                WelcomeActivity.callShowReconnectView(activity, 3);
                break;
            case 5:
                AppInstanceManager manager = AppInstanceManager.getInstance();
                Context applicationContext = MyContext.instance.getApplicationContext();
                DepositOrderStatusListener listener = new DepositOrderStatusListener(this);
                // Both ready flags are cleared before the two lookups start, so a flag set true by
                // an earlier run is not carried over.
                manager.adidReady = false;
                manager.instanceIdReady = false;
                // Use the cached Adjust id when present, otherwise ask the Adjust SDK for it
                if (TextUtils.isEmpty(manager.adjustId)) {
                    Adjust.getAdid(new AdidUpdateListener(manager, listener));
                } else {
                    // With a cached id the Adjust side is already complete, so the flag is set and
                    // the upload starts without waiting for the SDK callback.
                    manager.adidReady = true;
                    manager.uploadInstanceInfo(listener);
                }
                // The instance-id fetch starts on both paths, after the Adjust branch.
                manager.fetchInstanceId(applicationContext, new AnalyticsTracker(manager, listener, 23));
                break;
            default:
                WelcomeActivity.callInitAF(activity);
                WelcomeActivity.callInitFBDeepLink(activity);
                WelcomeActivity.callInitExcuteLogic(activity);
                break;
        }

    }

}
