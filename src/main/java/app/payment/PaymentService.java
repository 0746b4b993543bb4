package app.payment;

import android.os.Bundle;
import android.util.Log;

/**
 * The Paytm payment session: holds the callback that hears how a payment page ended. Until a
 * caller sets one, results are only logged.
 */
public final class PaymentService {

    /** Hears the result of a payment page; null means it closed without an answer. */
    public interface Callback {
        void notifyResult(Bundle response);
    }

    private static PaymentService instance;
    private Callback callback;

    public static synchronized PaymentService getInstance() {
        if (instance == null) {
            instance = new PaymentService();
        }
        return instance;
    }

    public Callback getCallback() {
        if (callback == null) {
            return new Callback() {
                @Override
                public void notifyResult(Bundle response) {
                    Log.i("PaymentService", "payment page closed: " + response);
                }
            };
        }
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
