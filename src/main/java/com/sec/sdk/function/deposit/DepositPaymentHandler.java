/*
 * Starts a deposit payment from a PaymentRequest, choosing the route by its openType and by the
 * channel name passed as str. OPEN_URL and OPEN_SELF_PAGE hand the request to the
 * TransactionCallback navigator. OPEN_SDK does nothing for the two payu channels, runs a Cashfree
 * UPI intent payment for cashfree_sdk, and hands any other channel to a TaskHolder that starts the
 * Paytm flow. Progress and errors go back through PaymentPageCallback for Cashfree and through
 * TransactionCallback for the rest; an unknown openType does nothing.
 */
package com.sec.sdk.function.deposit;

import tracking.EventTracker;

import app.callbacks.MultiCallbackAdapter;

import callbacks.TransactionCallback;

import callbacks.PaymentPageCallback;

import payment.PaymentRequest;

import app.payment.TaskHolder;

import app.payment.handler.PaymentHandler;

import paytmpay.DepositPayResHandler;

import android.os.Build;
import android.text.TextUtils;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.org.app2wintrade.base.ExtentBase2wintradeActivity;

public final class DepositPaymentHandler {

  public final ExtentBase2wintradeActivity activity;

  public final ExtentBase2wintradeActivity pageNavigator;

  public final ExtentBase2wintradeActivity cashfreePage;

  public CFCheckoutResponseCallback checkoutCallback;

  public DepositPaymentHandler(
      ExtentBase2wintradeActivity extentBase2wintradeActivity,
      TransactionCallback transactionCallback,
      PaymentPageCallback cashfreeCallback) {

    this.activity = extentBase2wintradeActivity;
    // Both callbacks are stored as the activity type, so the constructor throws ClassCastException
    // unless each callback object is such an activity. The calls below cast them back to their
    // callback interfaces.
    this.pageNavigator = (ExtentBase2wintradeActivity) transactionCallback;
    this.cashfreePage = (ExtentBase2wintradeActivity) cashfreeCallback;
  }

  public final void dispatchPayment(
      String str, PaymentRequest paramPaymentParam, boolean secondaryDispatch) {
    String mode = paramPaymentParam.openType;
    if ("OPEN_URL".equals(mode)) {
      ((TransactionCallback) this.pageNavigator).toWebView(paramPaymentParam);
      return;
    }
    if ("OPEN_SELF_PAGE".equals(mode)) {
      ((TransactionCallback) this.pageNavigator).toActivity(paramPaymentParam, str);
      return;
    }
    if ("OPEN_SDK".equals(mode)) {
      // These two channels take no action here, and the method returns without calling any
      // callback.
      if ("payu".equals(str) || "payu_upi".equals(str)) {
        return;
      }
      if ("cashfree_sdk".equals(str)) {
        ExtentBase2wintradeActivity extentBase2wintradeActivity = activity;
        String oid = paramPaymentParam.orderId;
        String token = paramPaymentParam.txnToken;
        String uid = paramPaymentParam.upiId;
        // Errors from both registration and payment reach this page through cfCallError with the
        // order id.
        ExtentBase2wintradeActivity cashfreeTarget = this.cashfreePage;
        ((PaymentPageCallback) cashfreeTarget).cfPageLoadStart("open_cashfree_sdk");
        // The checkout callback is registered at most once per handler. The field is set before
        // registration and cleared when it fails, so a later call registers again.
        if (this.checkoutCallback == null) {
          CFreeCheckPayResCallBack callbackAdapter = new CFreeCheckPayResCallBack();
          callbackAdapter.activity = cashfreeTarget;
          this.checkoutCallback = callbackAdapter;
          try {
            PaymentHandler PaymentHandlerInstance;
            synchronized (PaymentHandler.class) {
              PaymentHandlerInstance = PaymentHandler.primaryInstance;
              // Throwing inside the lock lets the catch below report an uninitialized SDK through
              // cfCallError.
              if (PaymentHandlerInstance == null) {
                throw new CFException(
                    "CFPaymentGatewayService is not initialized. Please call"
                        + " CFPaymentGatewayService.initialize(context) to initialize the SDK.");
              }
            }
            PaymentHandlerInstance.setCheckoutCallback(this.checkoutCallback);
          } catch (CFException cfException) {
            cfException.printStackTrace();
            this.checkoutCallback = null;
            ((PaymentPageCallback) cashfreeTarget).cfCallError(oid, cfException.getLocalizedMessage());
          }
        }
        try {
          // Payment starts only when the order id, token and UPI id are all non-empty. Otherwise
          // param_error is reported through cfCallError.
          if (!TextUtils.isEmpty(oid)
              && !TextUtils.isEmpty(token)
              && !TextUtils.isEmpty(uid)) {
            // The session targets the production environment, and the UPI payment uses intent mode
            // with the request's UPI id.
            CFSession cFSession =
                new CFSession.CFSessionBuilder()
                    .setEnvironment(CFSession.Environment.PRODUCTION)
                    .setOrderToken(token)
                    .setOrderId(oid)
                    .build();
            CFUPI buildCfUpi =
                new CFUPI.CFUPIBuilder().setMode(CFUPI.Mode.INTENT).setUPIID(uid).build();
            CFUPIPayment build =
                new CFUPIPayment.CFUPIPaymentBuilder()
                    .setSession(cFSession)
                    .setCfUPI(buildCfUpi)
                    .build();
            // cfPageLoadComplete is called as soon as doPayment returns, not when the payment
            // ends.
            CFCorePaymentGatewayService.getInstance().doPayment(extentBase2wintradeActivity, build);
            ((PaymentPageCallback) cashfreeTarget).cfPageLoadComplete();
          } else {
            ((PaymentPageCallback) cashfreeTarget).cfCallError(oid, "param_error");
          }
        } catch (CFException cfException2) {
          cfException2.printStackTrace();
          ((PaymentPageCallback) cashfreeTarget).cfCallError(oid, cfException2.getLocalizedMessage());
        }
        return;
      }

      // Any other OPEN_SDK channel takes the Paytm path, which needs the order id, mid, token and
      // API URL all non-empty; otherwise param_error goes to onException.
      String paytmOrderId = paramPaymentParam.orderId;
      String paytmMid = paramPaymentParam.mid;
      String txnToken = paramPaymentParam.txnToken;
      String paytmUrl = paramPaymentParam.apiUrl;
      if (!TextUtils.isEmpty(paytmOrderId)
          && !TextUtils.isEmpty(txnToken)
          && !TextUtils.isEmpty(paytmMid)
          && !TextUtils.isEmpty(paytmUrl)) {
        paytmOrderId = paramPaymentParam.orderId;
        txnToken = paramPaymentParam.txnToken;
        paytmUrl = paramPaymentParam.apiUrl;
        ((TransactionCallback) this.pageNavigator).toPTM();
        // This wrapper holds the handler, so a failure while starting the payment can be reported
        // back through pageNavigator in the catch below.
        DepositPayResHandler paytmHandler = new DepositPayResHandler(this);
        TaskHolder taskHolder = new TaskHolder(2, (byte) 0);
        taskHolder.primary = activity;
        taskHolder.secondary = paytmHandler;
        // Android major version; "7" when unknown, 6 when it cannot be parsed
        int extend = 6;
        try {
          String version = Build.VERSION.RELEASE;
          if (TextUtils.isEmpty(version)) {
            version = "7";
          } else if (version.contains(".")) {
            String[] parts = version.split("\\.");
            if (parts.length > 0) {
              version = parts[0];
            }
          }
          if (version == null) version = "";
          if (!version.toString().trim().equals("")) {
            if (version == null) version = "";
            version = version.toString().trim();
          } else {
            version = "7";
          }
          // Examples: "6.0.1" splits to "6" and gives 6; "13" gives 13; an empty release becomes
          // "7"; a non-numeric major part makes parseInt throw and leaves 6.
          extend = Integer.parseInt(version);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        if (taskHolder.extra == null) {
          taskHolder.extra = new MultiCallbackAdapter(taskHolder);
        }
        // The callback address is a fixed gateway prefix joined with the order id.
        String callbackUrl =
            EventTracker.buildUrl("https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=", paytmOrderId);
        try {
          DepositPayResHandler param =
              new DepositPayResHandler(paytmOrderId, txnToken, paytmMid, paytmUrl, callbackUrl);
          // A secondary dispatch always takes the fallback start. Otherwise a major version of 7
          // or more uses startPaytmPayment, and anything lower, including the unparsable default
          // of 6, uses the fallback.
          if (secondaryDispatch) {
            taskHolder.startPaytmFallback(param);
          } else {
            if (taskHolder.extra == null) {
              taskHolder.extra = new MultiCallbackAdapter(taskHolder);
            }
            if (extend >= 7) {
              taskHolder.startPaytmPayment(param);
            } else {
              taskHolder.startPaytmFallback(param);
            }
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          // The exception message is passed to onException on the navigator of the handler that
          // this wrapper holds.
          DepositPayResHandler dep = (DepositPayResHandler) taskHolder.secondary;
          if (dep != null) {
            String msg = ex.getMessage();
            ((TransactionCallback) ((DepositPaymentHandler) dep.handler).pageNavigator)
                .onException(msg);
          }
        }
      } else {
        ((TransactionCallback) this.pageNavigator).onException("param_error");
      }
    }
  }
}
