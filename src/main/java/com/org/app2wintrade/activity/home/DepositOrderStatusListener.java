/*
 * Reports the result of a deposit order status update to analytics, and on success also clears the
 * locally stored list of invalid deposit orders.
 */
package com.org.app2wintrade.activity.home;

import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import java.util.List;

import analytics.AnalyticsTracker;

public final class DepositOrderStatusListener implements UIViewDataResultListener {

    public final Object orderNumbers;

    public DepositOrderStatusListener(Object orderNumbers) {
        this.orderNumbers = orderNumbers;
    }

    @Override
    public void onDataResultSuccess(Object dataEntity) {
        // The list is cleared only on success, so after a failure the stored invalid orders stay
        // in preferences.
        SharePreferenceUtil.clearList("DEPOSIT_INVALID_ORDER");
        AnalyticsTracker.getInstance().trackEvent("updateOrdersStatus", "main", "response", "success orderNo:"+((List) orderNumbers).toString(), null);
    }

    @Override
    public void onDataResultFailure(Object dataEntity) {
        AnalyticsTracker.getInstance().trackEvent("updateOrdersStatus", "main", "response", "failure orderNo:"+((List) orderNumbers).toString(), null);
    }
}
