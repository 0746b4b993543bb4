/*
 * Handles the outcome of the drop image upload, meant to run as a Runnable built with the
 * DropEditResultListener that holds the form fields. Mode 0 parses the server's JSON reply and, on
 * success, passes the returned image URL with the stored order number, timestamp, email, mobile
 * and remark to createDropTicket. Any other mode treats data as a failure. Each path that does not
 * reach createDropTicket, except a non-string reply, hides the loading view and shows a toast.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import androidx.fragment.app.u0_2;

import app.resources.AppStrings;

import com.org.app2wintrade.MyContext;

import analytics.AnalyticsTracker;

import org.json.JSONObject;

public final class ImageUploadResultTask implements Runnable {
    public final DropEditResultListener owner;
    public final Object data;
    public final int mode;

    public ImageUploadResultTask(DropEditResultListener owner, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // upload response: on success the returned image url is used to create the drop ticket
                if (!(data instanceof String)) return;
                DepositOrderDropProcessActivity activity = (DepositOrderDropProcessActivity) owner.activity;
                String errorMsg = activity.getResources().getString(AppStrings.tv_net_error);
                String response = (String) data;
                AnalyticsTracker.trackEvent("up_load_img", "drop_order_detail", "response",
                        u0_2.o("respone:", response, AnalyticsTracker.getInstance()), null);
                try {
                    JSONObject json = new JSONObject(response);
                    String status = json.optString("status");
                    // Example: {"status":"0","data":{"data_url":"u"}} creates the ticket with
                    // image URL u and returns before the toast. Status "0" without a data object,
                    // or JSON that fails to parse, falls through to the default network error
                    // text.
                    if ("0".equals(status)) {
                        JSONObject data01 = json.optJSONObject("data");
                        if (null != data01) {
                            String img = data01.optString("data_url");
                            DepositOrderDropProcessActivity.createDropTicket(activity,
                                    owner.orderNo, owner.timestamp,
                                    owner.contactEmail, owner.contactMobile,
                                    owner.remark, img);
                            return;
                        }
                    } else {
                        // Any other status replaces the default text with the server's msg;
                        // optString yields an empty string when msg is absent.
                        errorMsg = json.optString("msg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.cancelLoading();
                MyContext.instance.showToastMessage(errorMsg, false);
                return;
            }
            // Any mode other than 0 counts as a failed request; data is logged as the error text
            // when it is a string and as an empty string otherwise.
            default: {
                // upload request failed
                DepositOrderDropProcessActivity activity = (DepositOrderDropProcessActivity) owner.activity;
                activity.cancelLoading();
                String tip = activity.getResources().getString(AppStrings.tv_net_error);
                MyContext.instance.showToastMessage(tip, false);
                AnalyticsTracker.trackEvent("up_load_img", "drop_order_detail", "response",
                        u0_2.o("error:", data instanceof String ? (String) data : "", AnalyticsTracker.getInstance()), null);
                return;
            }
        }
    }
}
