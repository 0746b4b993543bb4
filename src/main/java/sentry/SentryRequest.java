/*
 * Posts collected exception data to a log endpoint; send wires checks and a listener, builds the
 * URL, then calls the inherited execute, and kind only changes the reported description.
 */
package sentry;

import callbacks.ResponseCallback;

import com.cashfree.pg.network.a_2;
import com.cashfree.pg.network.d_2;
import com.cashfree.pg.network.f_2;

import app.payment.sheet.ConnectivityChecker;

import com.org.commonrequestlibrary.config.NetConfig;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import session.PaymentSession;

import tracking.EventTracker;

public final class SentryRequest extends d_2 {
    public final int kind;

    public SentryRequest(String str, a_2 a_2Var, f_2 f_2Var, ExecutorService executorService, int kind) {
        super(str, a_2Var, f_2Var, executorService);
        this.kind = kind;
    }

    public void send(PaymentSession paymentSession, HashMap hashMap, ResponseCallback responseCallback, ConnectivityChecker connectivityChecker) {
        setNetworkChecks(connectivityChecker);
        setResponseListener(responseCallback);
        // The map must hold a String under orderToken; a missing key yields null and another type
        // throws ClassCastException.
        String orderToken = (String) hashMap.get("orderToken");
        // Only an environment exactly equal to SANDBOX picks the payments-test path; any other
        // value, including lowercase sandbox, picks payments, and a null environment throws.
        super.execute(EventTracker.concat(paymentSession.config.environment.equals("SANDBOX") ? NetConfig.getInstance().getSdkLogUrl() + "payments-test/pgbillpayuiapi/exceptions/sentry/v1/androidParseDataToSentry/" : NetConfig.getInstance().getSdkLogUrl() + "payments/pgbillpayuiapi/exceptions/sentry/v1/androidParseDataToSentry/", orderToken), paymentSession, hashMap);
    }

    @Override
    public final String getDescription() {
        // Kind 0 reports ImageNetworkRequest; every other kind, negatives included, reports
        // CFLoggingRequest.
        switch (this.kind) {
            case 0:
                return "ImageNetworkRequest";
            default:
                return "CFLoggingRequest";
        }
    }
}
