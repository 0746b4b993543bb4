/*
 * A Graph API callback that turns the response JSON into a ListenerHub user through
 * PaymentHandler.parseUserProfile and hands it to the handler's target, cast to ResultCallback.
 */
package app.social;

import org.json.JSONException;
import org.json.JSONObject;

import app.payment.handler.PaymentHandler;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.org.app2wintrade.activity.user.notify.ListenerHub;

public final class UserInfoCallback implements GraphRequest.Callback {
    public final PaymentHandler callback;

    public UserInfoCallback(PaymentHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        ListenerHub user = null;
        PaymentHandler paymentHandler = this.callback;

        try {
            JSONObject rawResponse = graphResponse.jsonObject;

            // A response without a JSON body reports null at once.
            if (rawResponse == null) {
                ((ResultCallback) paymentHandler.target).onResult(null);
                return;
            }

            // A JSONException while parsing leaves user null, so the target still gets exactly one
            // onResult call.
            user = PaymentHandler.parseUserProfile(paymentHandler, rawResponse);
        } catch (JSONException ignored) {
        }

        ((ResultCallback) paymentHandler.target).onResult(user);
    }
}
