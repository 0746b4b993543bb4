package app.social;

import Y1.E_2;
import Y1.w_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.payment.handler.PaymentHandler;

import com.org.app2wintrade.activity.user.notify.ListenerHub;

/**
 * Reports exactly one result per response: the parsed profile, or null when the body is missing or
 * parsing throws JSONException.
 */
public final class UserInfoCallback implements w_2 {
    public final PaymentHandler callback;

    public UserInfoCallback(PaymentHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompleted(E_2 graphResponse) {
        ListenerHub user = null;
        PaymentHandler paymentHandler = this.callback;

        try {
            JSONObject rawResponse = graphResponse.b;

            if (rawResponse == null) {
                ((ResultCallback) paymentHandler.target).onResult(null);
                return;
            }

            user = PaymentHandler.parseUserProfile(paymentHandler, rawResponse);
        } catch (JSONException ignored) {
        }

        ((ResultCallback) paymentHandler.target).onResult(user);
    }
}
