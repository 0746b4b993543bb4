/*
 * Handles two kinds of live chat request results on ServiceOnLineActivity, picked by mode: 0 for
 * the order list and any other value for the order message transfer. Each handler first checks
 * that the activity is neither destroyed nor finishing, then hides the loading view. The order
 * list handler shows a picker dialog when orders exist and otherwise opens chat directly, so an
 * empty, missing or failed list still leads into chat. The transfer handler opens chat on either
 * outcome. For an UpdateOrderBean it stores the send flag and bean on the activity, and saves the
 * bean as JSON only when the send succeeded.
 */
package com.org.app2wintrade.activity.user;

import androidx.annotation.Nullable;

import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;
import com.org.commonrequestlibrary.bean.user.UpdateOrderBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

import java.util.List;

import analytics.AnalyticsTracker;
import app.social.JsonUtils;

public final class ServiceOnLineResultListener implements UIViewDataResultListener {
    public final int mode;
    public final ServiceOnLineActivity activity;

    public ServiceOnLineResultListener(ServiceOnLineActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(@Nullable Object data) {
        switch (mode) {
            case 0:
                onGetOrderListSuccess(activity, data);
                break;
            default:
                onDataTransferSuccess(activity, data);
        }
    }

    @Override
    public final void onDataResultFailure(@Nullable Object data) {
        switch (mode) {
            case 0:
                onGetOrderListFailure(activity, data);
                break;
            default:
                onDataTransferFailure(activity, data);
        }
    }

    private void onGetOrderListSuccess(ServiceOnLineActivity activity, @Nullable Object data) {
        // Results arriving after the activity is destroyed or finishing are dropped, including
        // their analytics events.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.cancelLoadingWithView(ServiceOnLineActivity.getBinding(activity).loadingView);
            if (data instanceof List) {
                // Elements are assumed to be RechargeOrderDetailDataBean; the cast itself does not
                // check them.
                List<RechargeOrderDetailDataBean> orderList = (List<RechargeOrderDetailDataBean>) data;
                // With no orders to pick from, chat opens directly.
                if (orderList.size() == 0) {
                    activity.openChatWindow();
                    AnalyticsTracker.getInstance().trackEvent("order_list", "live_chat", "response", "orderList is empty", null);
                } else {
                    activity.showOrderListDialog(orderList);
                    AnalyticsTracker.getInstance().trackEvent("order_list", "live_chat", "response", null, null);
                }
            } else {
                // Any non-List data, null included, opens chat and is logged as a null list.
                activity.openChatWindow();
                AnalyticsTracker.getInstance().trackEvent("order_list", "live_chat", "response", "orderList is null", null);
            }
        }
    }

    private void onGetOrderListFailure(ServiceOnLineActivity activity, @Nullable Object data) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.cancelLoadingWithView(ServiceOnLineActivity.getBinding(activity).loadingView);
            activity.openChatWindow();
            // String.valueOf turns null data into "null", so the label reads "fail:null".
            AnalyticsTracker.getInstance().trackEvent("order_list", "live_chat", "response", "fail:" + String.valueOf(data), null);
        }
    }

    private void onDataTransferSuccess(ServiceOnLineActivity activity, @Nullable Object data) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.cancelLoadingWithView(ServiceOnLineActivity.getBinding(activity).loadingView);
            activity.openChatWindow();
            // Other success data opens chat but stores and logs nothing.
            if (data instanceof UpdateOrderBean) {
                UpdateOrderBean updateOrderBean = (UpdateOrderBean) data;
                // The flag is set before isSendSuccess reads it back, so the check below reflects
                // this response.
                ServiceOnLineActivity.setSendSuccess(activity, updateOrderBean.isSendSuccess);
                ServiceOnLineActivity.setUpdateOrderBean(activity, updateOrderBean);
                // The JSON is built even when not saved because the log label also uses it.
                String info = JsonUtils.toJson(updateOrderBean);
                if (ServiceOnLineActivity.isSendSuccess(activity)) {
                    // Only successful sends overwrite the saved value; a failed send leaves the
                    // previous one in place.
                    SharePreferenceUtil.put("USER_SSVIP_LIVE_CHAR_INFO", info);
                }
                AnalyticsTracker.getInstance().trackEvent("send_message", "live_chat", "response", "success,orderNo:" + ServiceOnLineActivity.getOrderNo(activity) + ",response:" + info, null);
            }
        }
    }

    private void onDataTransferFailure(ServiceOnLineActivity activity, @Nullable Object data) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.cancelLoadingWithView(ServiceOnLineActivity.getBinding(activity).loadingView);
            activity.openChatWindow();
            AnalyticsTracker.getInstance().trackEvent("send_message", "live_chat", "response", "failure,orderNo:" + ServiceOnLineActivity.getOrderNo(activity) + ",message:" + String.valueOf(data), null);
        }
    }
}
