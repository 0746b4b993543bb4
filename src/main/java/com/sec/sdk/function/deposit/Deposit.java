/*
 * Routes a deposit payment action to a web page, an app page or a native payment SDK, depending on
 * its mode string. In SDK mode, the provider string "cashfree_sdk" starts a Cashfree UPI intent
 * payment. Every other provider except the two payu strings starts a Paytm transaction. Cashfree
 * progress and results return through the GatewayCallback, using an inner checkout callback
 * registered once per Deposit. Page navigation and Paytm parameter errors go to the PageListener,
 * and every listener call is guarded against null.
 */
package com.sec.sdk.function.deposit;

import android.app.Activity;
import android.text.TextUtils;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

import lib.cashfree.gateway.service.CFPaymentGatewayHolder;
import lib.paytm.order.PaytmOrderRequest;
import lib.deposit.core.model.PaymentAction;
import lib.deposit.core.paytm.callback.PaytmCallbackAdapter;
import lib.deposit.core.paytm.helper.PaytmPaymentHelper;
import lib.deposit.core.paytm.helper.PaytmResultHandler;
import lib.deposit.core.listener.ui.GatewayCallback;
import lib.deposit.core.listener.ui.PageListener;
import lib.deposit.core.listener.error.ErrorReceiver;

public class Deposit {
    /**
     * Created on the first Cashfree request and reused after that; null means it is not yet
     * registered or the last registration threw.
     */
    public CFCheckoutResponseCallback checkoutCallback;
    public PageListener pageListener;
    public GatewayCallback gatewayCallback;
    public Activity activity;

    public Deposit(Activity activity, PageListener pageListener, GatewayCallback gatewayCallback) {
        this.activity = activity;
        this.pageListener = pageListener;
        this.gatewayCallback = gatewayCallback;
    }

    /**
     * Any mode other than the three handled strings does nothing and reports nothing, and so does
     * OPEN_SDK with provider "payu" or "payu_upi".
     */
    public void handlePaymentAction(String provider, PaymentAction action, boolean autoDismiss) {
        String mode = action.mode;
        if ("OPEN_URL".equals(mode)) {
            if (pageListener != null) pageListener.toWebView(action);
        } else if ("OPEN_SELF_PAGE".equals(mode)) {
            if (pageListener != null) pageListener.toActivity(action, provider);
        } else if ("OPEN_SDK".equals(mode) && !"payu".equals(provider) && !"payu_upi".equals(provider)) {
            if ("cashfree_sdk".equals(provider)) {
                Activity activity = this.activity;
                String orderId = action.orderId;
                String orderToken = action.orderToken;
                String upiId = action.upiId;
                GatewayCallback gatewayCallback = this.gatewayCallback;
                if (gatewayCallback != null) gatewayCallback.cfPageLoadStart("open_cashfree_sdk");
                // The callback is built and registered only on the first Cashfree request. If
                // registration throws, the field is cleared, so a later call registers again.
                if (checkoutCallback == null) {
                    checkoutCallback = new CFreeCheckPayResCallBack(gatewayCallback);
                    try {
                        // Fetch the initialized gateway service instance
                        CFPaymentGatewayHolder gatewayService;
                        // Reads the shared holder instance under the class lock; a null instance
                        // becomes a CFException, handled below like any other registration
                        // failure.
                        synchronized (CFPaymentGatewayHolder.class) {
                            gatewayService = CFPaymentGatewayHolder.instance;
                            if (gatewayService == null) {
                                throw new CFException("CFPaymentGatewayService is not initialized. Please call CFPaymentGatewayService.initialize(context) to initialize the SDK.");
                            }
                        }
                        CFCheckoutResponseCallback callback = checkoutCallback;
                        // The same callback object goes to both the checkout and payment services,
                        // so results from either reach the GatewayCallback.
                        gatewayService.checkoutService.setCheckoutCallback(callback);
                        gatewayService.paymentService.setCallback(callback);
                    } catch (CFException e) {
                        e.printStackTrace();
                        checkoutCallback = null;
                        if (gatewayCallback != null) gatewayCallback.cfCallError(orderId, e.getLocalizedMessage());
                    }
                }
                try {
                    // If any of the three is empty, no payment starts, and param_error is reported
                    // through the error callback.
                    if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(orderToken) && !TextUtils.isEmpty(upiId)) {
                        // The session is always built for the production environment, and the
                        // payment uses UPI intent mode with the given UPI id.
                        CFSession session = new CFSession.CFSessionBuilder()
                                .setEnvironment(CFSession.Environment.PRODUCTION).setOrderToken(orderToken).setOrderId(orderId)
                                .build();
                        CFUPI cfupi = new CFUPI.CFUPIBuilder().setMode(CFUPI.Mode.INTENT).setUPIID(upiId).build();
                        CFUPIPayment payment = new CFUPIPayment.CFUPIPaymentBuilder().setSession(session)
                                .setCfUPI(cfupi).build();
                        // cfPageLoadComplete is sent as soon as doPayment returns without
                        // throwing; the payment's outcome arrives later through
                        // CFreeCheckPayResCallBack.
                        CFCorePaymentGatewayService.getInstance().doPayment(activity, payment);
                        if (gatewayCallback != null) gatewayCallback.cfPageLoadComplete();
                    } else {
                        if (gatewayCallback != null) gatewayCallback.cfCallError(orderId, "param_error");
                    }
                } catch (CFException e) {
                    e.printStackTrace();
                    if (gatewayCallback != null) gatewayCallback.cfCallError(orderId, e.getLocalizedMessage());
                }
            } else {
                // Order id, mid, amount and txnToken must all be non-empty; otherwise param_error
                // goes to the PageListener, not the GatewayCallback used on the Cashfree path.
                if (!TextUtils.isEmpty(action.orderId) && !TextUtils.isEmpty(action.mid) && !TextUtils.isEmpty(action.amount) && !TextUtils.isEmpty(action.txnToken)) {
                    String orderID = action.orderId;
                    String mid = action.mid;
                    String txnToken = action.txnToken;
                    if (pageListener != null) pageListener.toPTM();
                    // The adapter wraps this Deposit so Paytm results reach its listeners; a new
                    // helper is built on each request.
                    PaytmPaymentHelper paytmPaymentHelper = new PaytmPaymentHelper(activity, new PaytmCallbackAdapter(this));
                    String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderID;
                    try {
                        PaytmOrderRequest orderRequest = new PaytmOrderRequest(orderID, mid, action.amount, txnToken, callbackUrl);
                        // With autoDismiss the plain transaction starts at once. Without it, a
                        // result handler is attached if missing and paytmVersion picks the start
                        // method: for example, 7 or above uses startAppTransaction and 6 uses
                        // startTransaction.
                        if (autoDismiss) {
                            paytmPaymentHelper.startTransaction(orderRequest);
                        } else {
                            if (paytmPaymentHelper.resultHandler == null) {
                                paytmPaymentHelper.resultHandler = new PaytmResultHandler(paytmPaymentHelper);
                            }
                            // Installed Paytm app version decides how the transaction is started
                            if (paytmPaymentHelper.paytmVersion >= 7) {
                                paytmPaymentHelper.startAppTransaction(orderRequest);
                            } else {
                                paytmPaymentHelper.startTransaction(orderRequest);
                            }
                        }
                    } catch (Exception e) {
                        // An exception from building or starting the order is passed by its
                        // message to the helper's error receiver, when one is set.
                        e.printStackTrace();
                        ErrorReceiver errorReceiver = paytmPaymentHelper.callback;
                        if (errorReceiver != null) {
                            String message = e.getMessage();
                            ((PaytmCallbackAdapter) errorReceiver).onError(message);
                        }
                    }
                } else {
                    if (pageListener != null) pageListener.onException("param_error");
                }
            }
        }
    }

    /**
     * Bridges Cashfree checkout results to the GatewayCallback given at construction; as an inner
     * class, each instance belongs to one Deposit.
     */
    public class CFreeCheckPayResCallBack implements CFCheckoutResponseCallback {
        public GatewayCallback callback;

        public CFreeCheckPayResCallBack(GatewayCallback gatewayCallback) {
            callback = gatewayCallback;
        }

        @Override
        public void onPaymentVerify(String s) {
            // Success passes the SDK's string argument and an empty second argument to cfSuccess.
            if (callback != null) callback.cfSuccess(s, "");
        }

        @Override
        public void onPaymentFailure(CFErrorResponse cfErrorResponse, String s) {
            // Failure forwards the SDK's string argument together with the error response's
            // message to cfCallFail.
            if (callback != null) callback.cfCallFail(s, cfErrorResponse.getMessage());
        }
    }
}
