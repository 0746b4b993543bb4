/*
 * Receives the create-order response for the top-up screen. A failure clears the loading state,
 * dialogs, the selected UPI app and the deep-link state, then routes string errors by the code
 * they contain: 9000 is only tracked, 9002 goes to handleCreateOrderError, and anything else gets
 * a toast, with 9001 tracked as well. A success stores the order on the activity, arms a 60-second
 * deep-link countdown for channels that check UPI apps, copies the order into a PaymentRequest and
 * starts payment with it. If the activity is already destroyed or finishing, a success only
 * updates that order's status by id.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.TextUtils;

import analytics.AnalyticsTracker;
import payment.PaymentRequest;
import app.resources.AppStrings;
import app.ui.AppUtil;
import app.ui.NotificationPushManager;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.transaction.RechargeCreateOrderDataBean;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;

public final class OrderCreateListener implements UIViewDataResultListener {

    public final TopUpHomeActivity activity;

    public OrderCreateListener(TopUpHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * 接口请求失败
     *
     * @param errorMsg
     */
    @Override
    public final void onDataResultFailure(Object errorMsg) {
        //创建订单
        TopUpHomeActivity homeActivity = activity;
        if (!homeActivity.isDestroyed() && !homeActivity.isFinishing()) {
            try {
                // Teardown runs before the error is read, so each failure kind leaves the screen
                // without loading, dialogs or a selected UPI app.
                homeActivity.cancelLoading();
                homeActivity.selectAppBean = null;
                homeActivity.cancelProcessingDialog();
                homeActivity.cancelInstallDialog();
                // No order came of this submit, so its duplicate-submit window is closed.
                homeActivity.resetDeepLink();
                TopUpHomeActivity.onCreateOrderFailed(homeActivity);
                if (errorMsg instanceof Throwable) {
                    if (!homeActivity.isTimeOutDialogShow) {
                        MyContext.instance.showToastMessage(homeActivity.getAppSource().getString(AppStrings.tv_failed_deposit), false);
                    }
                } else if (errorMsg instanceof String) {
                    String errorMessage = (String) errorMsg;
                    // The codes are tested in this order, so a message containing both
                    // "errorCode:9000" and "errorCode:9002" takes only the 9000 branch.
                    if (errorMessage.contains("errorCode:9000")) {
                        AnalyticsTracker.getInstance().trackEvent("back_check_order", "deposit", "response", ("failed:".concat(errorMessage)), null);
                    } else if (errorMessage.contains("errorCode:9002")) {
                        // Every occurrence of the code text is removed and the rest is passed on,
                        // e.g. "errorCode:9002X1" becomes "X1".
                        String actionsCode = errorMessage.replace("errorCode:9002", "");
                        TopUpHomeActivity.handleCreateOrderError(homeActivity, actionsCode);
                    } else {
                        // Any non-empty message, 9001 included, gets the toast unless the timeout
                        // dialog is showing; an empty one gets none.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            homeActivity.cancelLoading();
                            if (!homeActivity.isTimeOutDialogShow) {
                                MyContext.instance.showToastMessage(homeActivity.getAppSource().getString(AppStrings.tv_failed_deposit), false);
                            }
                        }
                        if (errorMessage.contains("errorCode:9001")) {
                            String noActionsCode = errorMessage.replace("errorCode:9001", "");
                            AnalyticsTracker.getInstance().trackEvent("failed_to_create_order", "deposit", "response", ("failed:"+noActionsCode), null);
                        }
                    }
                }
            } catch (Exception e) {
                AppUtil.recordException(e);
            }
        }
    }

    /**
     * 接口请求成功
     *
     * @param data
     */
    @Override
    public final void onDataResultSuccess(Object data) {
        //创建订单
        TopUpHomeActivity homeActivity = activity;
        if (!homeActivity.isDestroyed() && !homeActivity.isFinishing()) {
            if (data instanceof RechargeCreateOrderDataBean) {
                TopUpHomeActivity.onOrderCreated(homeActivity);
                TopUpHomeActivity.setCurrentOrder(homeActivity, (RechargeCreateOrderDataBean) data);
                if (TopUpHomeActivity.getCurrentOrder(homeActivity) != null) {
                    // Only when a channel is selected and its checkUpiAppFlag is "1"; the 60000 ms
                    // countdown value is stored before deepLinkCountDownTimer is started.
                    if (TopUpHomeActivity.getCurrentSelectChannel(homeActivity) != null && "1".equals(TopUpHomeActivity.getCurrentSelectChannel(homeActivity).getCheckUpiAppFlag())) {
                        AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "response", ("mCurrentSelectChannel:"+TopUpHomeActivity.getCurrentSelectChannel(homeActivity).getCheckUpiAppFlag()), null);
                        TopUpHomeActivity.setOrderCountDown(homeActivity, 60000L);
                        homeActivity.deepLinkCountDownTimer();//deep link 倒计时
                        if ("UPI_APP".equals(TopUpHomeActivity.getCurrentOrder(homeActivity).getOpenUrlType())) {
                            // Orders opened through a UPI app have their id appended to the
                            // "DEPOSIT_INVALID_ORDER" preference list.
                            SharePreferenceUtil.addListValue("DEPOSIT_INVALID_ORDER", TopUpHomeActivity.getCurrentOrder(homeActivity).getOrderid());
                        }
                    }
                    // With no selected channel the code is empty, giving for example "order
                    // no:123,channel code:,pay channel:upi".
                    String channelCode = TopUpHomeActivity.getCurrentSelectChannel(homeActivity) != null ? TopUpHomeActivity.getCurrentSelectChannel(homeActivity).getChannelCode() : "";
                    TopUpHomeActivity.setOrderDescription(homeActivity, "order no:" + TopUpHomeActivity.getCurrentOrder(homeActivity).getOrderid() + ",channel code:" + channelCode + ",pay channel:" + TopUpHomeActivity.getCurrentOrder(homeActivity).getChannel());
                    // A tracking failure is only recorded, so payment still starts.
                    try {
                        AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "response", ("" + TopUpHomeActivity.getCurrentOrder(homeActivity).getOrderid()), null);
                    } catch (Exception e) {
                        AppUtil.recordException(e);
                    }
                    TopUpHomeActivity.getCurrentOrder(homeActivity).setFirstCall(true);
                    // The request is filled field by field from the stored order, and startPay
                    // receives this object rather than the order bean.
                    PaymentRequest order = new PaymentRequest();
                    order.orderId = TopUpHomeActivity.getCurrentOrder(homeActivity).getOrderid();
                    order.mid = TopUpHomeActivity.getCurrentOrder(homeActivity).getMid();
                    order.txnToken = TopUpHomeActivity.getCurrentOrder(homeActivity).getTxnToken();
                    order.apiUrl = TopUpHomeActivity.getCurrentOrder(homeActivity).getApiurl();
                    TopUpHomeActivity.getCurrentOrder(homeActivity).getParam();
                    order.callbackUrl = TopUpHomeActivity.getCurrentOrder(homeActivity).getCallbackurl();
                    order.channel = TopUpHomeActivity.getCurrentOrder(homeActivity).getChannel();
                    order.amount = TopUpHomeActivity.getCurrentOrder(homeActivity).getAmount();
                    TopUpHomeActivity.getCurrentOrder(homeActivity).getTxnid();
                    order.openType = TopUpHomeActivity.getCurrentOrder(homeActivity).getOpenType();
                    order.openUrlType = TopUpHomeActivity.getCurrentOrder(homeActivity).getOpenUrlType();
                    order.webFlag = TopUpHomeActivity.getCurrentOrder(homeActivity).getWebFlag();
                    order.webUrl = TopUpHomeActivity.getCurrentOrder(homeActivity).getWebUrl();
                    RechargeCreateOrderDataBean.PayUPam payUPam = TopUpHomeActivity.getCurrentOrder(homeActivity).getPayUParam();
                    if (payUPam != null) {
                        payUPam.getAmount();
                        payUPam.isProduction();
                        payUPam.getProductInfo();
                        payUPam.getKey();
                        payUPam.getTransactionId();
                        payUPam.getFirstName();
                        payUPam.getSurl();
                        payUPam.getFurl();
                        payUPam.getSalt();
                        payUPam.getEmail();
                        payUPam.getPhone();
                        payUPam.getMerchantSecretKey();
                        payUPam.getMerchantId();
                        payUPam.getHashCode();
                        // PayU is enabled on the request whenever the order carries PayU
                        // parameters.
                        order.enablePayU();
                    }
                    // When the server sends no amount, the user's input is used with commas and
                    // the rupee sign removed, e.g. "₹1,000" becomes "1000", and it is written back
                    // to the order so later reads of the order agree with the request.
                    if (TextUtils.isEmpty(TopUpHomeActivity.getCurrentOrder(homeActivity).getAmount())) {
                        order.amount = TopUpHomeActivity.getInputAmount(homeActivity).replace(",", "").replace("₹", "");
                        TopUpHomeActivity.getCurrentOrder(homeActivity).setAmount(order.amount);
                    }
                    TopUpHomeActivity.startPay(homeActivity, TopUpHomeActivity.getCurrentOrder(homeActivity).getOpenType(), TopUpHomeActivity.getCurrentOrder(homeActivity).getChannel(), order, TopUpHomeActivity.getPayMode(homeActivity));
                    // Marked only after startPay has been called for this order.
                    NotificationPushManager.getInstance().setPendingShow(true);
                } else {
                    // The order is null here, so loading is cancelled and the failure is only
                    // tracked.
                    homeActivity.cancelLoading();
                    AnalyticsTracker.getInstance().trackEvent("create_order", "deposit", "response", "order_obj_is_null", null);
                }
            }
        } else {
            // The screen is gone, so no payment is started; only the order's status is updated by
            // its id.
            if (data instanceof RechargeCreateOrderDataBean) {
                RechargeCreateOrderDataBean order2 = (RechargeCreateOrderDataBean) data;
                if (null != order2) homeActivity.updateOrderStatusById(order2.getOrderid());
            }
        }
    }
}
