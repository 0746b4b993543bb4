/*
 * Reacts to the UPI app chooser: cancelling tells the activity and tracks the cancel together with
 * the order's tracking info, and picking an app shows loading, stores the app id on the payment
 * request and hands the request to the activity's pay launcher with the channel and saved flag
 * captured at construction.
 */
package com.org.app2wintrade.activity.transaction;

import analytics.AnalyticsTracker;
import payment.PaymentRequest;

import com.org.app2wintrade.util.CustomDialog.UpICheckDialog;

public final class UpiAppSelectListener implements UpICheckDialog.UpiAppItemClickListener {

    public final TopUpHomeActivity activity;

    public final PaymentRequest order;
    public final String channel;
    /**
     * Passed unchanged to dispatchPayment on each pick.
     */
    public final boolean upiAppSaved;

    public UpiAppSelectListener(TopUpHomeActivity activity, PaymentRequest order, String channel, boolean upiAppSaved) {
        this.activity = activity;
        this.order = order;
        this.channel = channel;
        this.upiAppSaved = upiAppSaved;
    }

    @Override
    public final void onDialogCancel() {
        TopUpHomeActivity homeActivity = activity;
        TopUpHomeActivity.onUpiAppDialogCancel(homeActivity);
        AnalyticsTracker.getInstance().trackEvent("upi_app_cancel", "deposit", "click", null, null);
        AnalyticsTracker.getInstance().trackEvent("web_sdk_back", "deposit", "response", (TopUpHomeActivity.getOrderTrackInfo(homeActivity) + ",cancel"), null);
    }

    @Override
    public final void onUpiAppClick(String appId, String name, boolean autoSelect) {
        TopUpHomeActivity homeActivity = activity;
        // Loading is shown before dispatch so the screen is covered while the payment starts.
        homeActivity.showLoadingWithView(homeActivity.layout_container, true);
        // The app id is written into the shared order object as the UPI id the Cashfree UPI intent
        // pays with, so a later pick overwrites the earlier one.
        order.upiId = appId;
        TopUpHomeActivity.getPayLauncher(homeActivity).dispatchPayment(channel, order, upiAppSaved);
        // autoSelect is true when UpiAppLaunchTask picked the only installed app itself, giving
        // "auto:" instead of "select:" in the tracked label.
        if (autoSelect) {
            AnalyticsTracker.getInstance().trackEvent("upi_app", "deposit", "click", ("auto:"+name), null);
        } else {
            AnalyticsTracker.getInstance().trackEvent("upi_app", "deposit", "click", ("select:"+name), null);
        }
    }
}
