/*
 * Stores advertising and instance identifiers in shared preferences after an id-upload request
 * succeeds; the action code decides which preference keys are written and whether analytics events
 * are sent.
 */
package com.org.app2wintrade.activity.home;

import android.text.TextUtils;

import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import analytics.AnalyticsTracker;

public final class AdIdUpdateListener implements UIViewDataResultListener {

    public final String gpInstanceId;
    public final String adjustId;
    public final int action;

    /**
     * The arguments arrive as adjustId then gpInstanceId, the reverse of the field order, so
     * callers must pass them in this sequence.
     */
    public AdIdUpdateListener(String adjustId, String gpInstanceId, int action) {
        this.action = action;
        this.adjustId = adjustId;
        this.gpInstanceId = gpInstanceId;
    }

    @Override
    public void onDataResultSuccess(Object response) {
        switch (action) {
            case 0:
                try {
                    // Once user_ad_id is filled here, a later WelcomeStartupTask run sees a
                    // non-empty value and skips its new-account branch.
                    SharePreferenceUtil.put("user_ad_id", adjustId);
                    SharePreferenceUtil.put("D_A_ID", gpInstanceId);
                    AnalyticsTracker.getInstance().trackEvent("updateId", "main", "response", "success", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Empty ids are skipped so that a blank value never overwrites an id already
                // stored; for example, adjustId "abc" with an empty gpInstanceId writes only
                // AdjustId.
                if (!TextUtils.isEmpty(adjustId)) {
                    SharePreferenceUtil.put("AdjustId", adjustId);
                }
                if (!TextUtils.isEmpty(gpInstanceId)) {
                    SharePreferenceUtil.put("AppGPInstanceId", gpInstanceId);
                }
                break;
        }
    }

    @Override
    public void onDataResultFailure(Object o) {
        switch (action) {
            case 0:
                AnalyticsTracker.getInstance().trackEvent("updateId", "main", "response", "error:" + o.toString(), null);
                break;
            default:
                break;
        }
    }
}
