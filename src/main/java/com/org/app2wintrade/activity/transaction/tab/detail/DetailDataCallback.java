/*
 * Handles the result of an order-detail request for TransactionDetailNewActivity, and both
 * outcomes first hide the activity's loading view. On success with an OrderDetailDataBean, it
 * stores the bean on the activity and stamps it with the order code captured at construction. It
 * then runs the activity's data setup and customer-view check, and logs a response event. On
 * failure it only logs the error text.
 */
package com.org.app2wintrade.activity.transaction.tab.detail;

import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

import analytics.AnalyticsTracker;

public final class DetailDataCallback implements UIViewDataResultListener {
    public final TransactionDetailNewActivity activity;
    public final int orderCode;
    public final String pageSource;

    public DetailDataCallback(int orderCode, TransactionDetailNewActivity activity, String pageSource) {
        this.activity = activity;
        this.orderCode = orderCode;
        this.pageSource = pageSource;
    }

    @Override
    public void onDataResultSuccess(Object data) {
        activity.cancelLoadingWithView(TransactionDetailNewActivity.accessBinding(activity).loadingView);
        if (data instanceof OrderDetailDataBean) {
            // A result of any other type is dropped after the loading view is hidden, so the
            // activity keeps whatever bean it held before.
            activity.orderDetailDataBean = (OrderDetailDataBean) data;
            // The code is applied before setup and the customer-view check, so both see a bean
            // with it already set.
            activity.orderDetailDataBean.setOrderCode(orderCode);
            TransactionDetailNewActivity.accessInitData(activity, activity.orderDetailDataBean, pageSource);
            activity.checkIsShowCustomerView();
            AnalyticsTracker.getInstance().logEvent("order_detail", "transaction_detail"
                    , "response", "order No:" + activity.orderDetailDataBean.getOrderNo() + ", order statue:" + activity.orderDetailDataBean.getOrderStatus(), null);
        }
    }

    @Override
    public void onDataResultFailure(Object errorInfo) {
        activity.cancelLoadingWithView(TransactionDetailNewActivity.accessBinding(activity).loadingView);
        // A Throwable gives its localized message and a String is used as is. Anything else, null
        // included, gives an empty string, so the event carries just "error:".
        String errorContent = errorInfo instanceof Throwable ? ((Throwable) errorInfo).getLocalizedMessage()
                : errorInfo instanceof String ? (String) errorInfo : "";
        AnalyticsTracker.getInstance().logEvent("order_detail", "transaction_detail"
                , "response", "error:" + errorContent, null);
    }
}
