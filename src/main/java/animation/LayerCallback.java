/*
 * Two-method contract for implementers: key-path resolution with a depth and an accumulator list,
 * and applying a color filter.
 */
package animation;

import android.graphics.ColorFilter;

import app.payment.handler.PaymentHandler;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

public interface LayerCallback {
    void resolve(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void applyFilter(ColorFilter colorFilter, PaymentHandler paymentHandler);
}
