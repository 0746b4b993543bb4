// Stand-in for Cashfree's request body of one payment event.
package bodies;

import org.json.JSONObject;

import payloads.PaymentEventPayload;

public class PaymentEventBody {
    public final PaymentEventPayload payload;

    public PaymentEventBody(PaymentEventPayload payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        JSONObject json = payload.toJSON();
        return json.toString();
    }
}
