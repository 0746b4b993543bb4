/*
 * Handles a tap on an order in the live chat order list. It closes the dialog, records the chosen
 * order number on the activity, opens the chat window, sends the order message and logs the send.
 */
package com.org.app2wintrade.activity.user;

import com.org.app2wintrade.util.CustomDialog.DialogOrderList;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;

import analytics.AnalyticsTracker;

public final class OrderDialogClickListener implements DialogOrderList.OnItemViewClickListener {
    public final ServiceOnLineActivity activity;

    public OrderDialogClickListener(ServiceOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(RechargeOrderDetailDataBean bean) {
        activity.dialogOrderList.cancel();
        // The order number is stored before the push and before the event, which reads it back via
        // getOrderNo.
        ServiceOnLineActivity.setOrderNo(activity, bean.getOrderNo());
        activity.openChatWindow();
        activity.pushOrderMessageToServer(true);
        AnalyticsTracker.getInstance().trackEvent("send_btn", "live_chat", "click", "orderNo:" + ServiceOnLineActivity.getOrderNo(activity), null);
    }
}
