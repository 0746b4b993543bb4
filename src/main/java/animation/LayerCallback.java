package animation;

import android.graphics.ColorFilter;

import app.payment.handler.PaymentHandler;

import java.util.ArrayList;

public interface LayerCallback {
    void resolve(LayerModel layerModel, int i, ArrayList arrayList, LayerModel layerModel2);

    void applyFilter(ColorFilter colorFilter, PaymentHandler paymentHandler);
}
