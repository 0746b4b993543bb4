/*
 * Receives the result of trying to open a UPI app for a payment URL and reports it to the top-up
 * screen. Every result first notifies the screen through onUpiAppOpened. Only a failed open is
 * then logged to analytics, with the URL, app name and app id, and shown as a failure dialog.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.util.CustomDialog.DialogUpiAppList;

import analytics.AnalyticsTracker;

public final class AppOpenFailureCallback implements DialogUpiAppList.AppOpenCallBack {
    public final TopUpHomeActivity topUpActivity;
    public final String payUrl;

    public AppOpenFailureCallback(TopUpHomeActivity activity, String url) {
        this.topUpActivity = activity;
        this.payUrl = url;
    }

    @Override
    public final void onAppOpenResult(boolean success, String appName, String appId) {
        TopUpHomeActivity activity = topUpActivity;
        TopUpHomeActivity.onUpiAppOpened(activity);
        if (!success) {
            AnalyticsTracker.getInstance().track("showUPIAppOpenFailedDialog", TopUpHomeActivity.getTag(activity), "loadStart", "payUrl:" + payUrl + ", appName:" + appName + ", appId:" + appId, null);
            TopUpHomeActivity.callShowUpiAppOpenFailedDialog(activity, payUrl, appName, appId);
        }
    }
}
