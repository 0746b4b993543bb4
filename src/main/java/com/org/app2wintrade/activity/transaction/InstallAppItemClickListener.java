/*
 * Reacts to the user picking a UPI app in the install-app dialog of TopUpHomeActivity. The pick is
 * stored on the activity, and then one of three paths runs. If the deep-link window has expired, a
 * new order is submitted. If an order already exists, the payment app opens. Otherwise a waiting
 * dialog is shown while the order is created.
 */
package com.org.app2wintrade.activity.transaction;

import analytics.AnalyticsTracker;
import com.org.app2wintrade.util.CustomDialog.InstallAppDialog;
import com.org.commonrequestlibrary.bean.other.UPIAppBean;
import app.resources.AppStrings;
import tracking.EventTracker;

public final class InstallAppItemClickListener implements InstallAppDialog.OnAppItemClickListener {
    public final TopUpHomeActivity activity;

    public InstallAppItemClickListener(TopUpHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(UPIAppBean selectAppBean) {
        // A null pick is ignored and the dialog is left open.
        if (selectAppBean != null) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            tracker.trackEvent("install_dialog_click", "deposit", "click", "select app id and name:" + selectAppBean.getAppId() + "," + selectAppBean.getDisplayName(), (String) null);
            activity.selectAppBean = selectAppBean;
            // TopUpCountDownTimer writes the remaining milliseconds here on each tick and 0 on
            // finish, so a value of 0 or less means the window has run out.
            if (TopUpHomeActivity.getDeepCountLinkTime(activity) <= 0) {
                AnalyticsTracker clickTracker = AnalyticsTracker.getInstance();
                clickTracker.trackEvent("install_dialog_click", "deposit", "click", "deepCountLinkTime:" + TopUpHomeActivity.getDeepCountLinkTime(activity), (String) null);
                activity.installAppDialog.cancel();
                // The redirect message names the chosen app. performClick then runs the submit
                // view's own click handler, just as a manual submit would.
                activity.showCreateOrderProcessingDialog(activity.selectAppBean != null ? String.format(activity.getString(AppStrings.tv_redirecting_to), new Object[]{activity.selectAppBean.getDisplayName()}) : "");
                activity.viewSubmit.performClick();
            } else if (TopUpHomeActivity.getCreateOrderBean(activity) != null) {
                EventTracker.track("install_dialog_click", "deposit", "click", "order has created", (String) null);
                String amount = TopUpHomeActivity.getCreateOrderBean(activity).getAmount();
                // The payment app opens only when the order amount passes the last-deposit check.
                // On a mismatch only an event is logged.
                if (activity.checkLastDepositAmount(amount)) {
                    activity.cancelProcessingDialog();
                    activity.intentToPayApp();
                } else {
                    AnalyticsTracker checkTracker = AnalyticsTracker.getInstance();
                    checkTracker.trackEvent("upi_app", "pay_web", "loadStart", "check amount failure;last deposit amount:" + TopUpHomeActivity.getLastDepositAmount(activity) + ";amount" + amount, (String) null);
                }
            } else {
                EventTracker.track("install_dialog_click", "deposit", "click", "order is creating", (String) null);
                String string = activity.getString(AppStrings.tv_redirecting_to_cashier);
                // The app name goes into the message only when the current channel's check flag is
                // exactly "1"; otherwise the generic cashier text is kept.
                if ("1".equals(TopUpHomeActivity.getCurrentSelectChannel(activity).getCheckUpiAppFlag()) && activity.selectAppBean != null) {
                    string = String.format(activity.getString(AppStrings.tv_redirecting_to), new Object[]{activity.selectAppBean.getDisplayName()});
                }
                activity.showCreateOrderProcessingDialog(string);
                // Starts the activity's dialog countdown with 10000 ms while the order is still
                // being created.
                activity.showDialogCountDownTimer(10000);
            }
            activity.installAppDialog.cancel();
        }
    }
}
