// Stand-in for Lottie's ValueCallbackKeyframeAnimation: a value that has no keyframes and is always asked of its value callback.
package animations;

import app.payment.handler.PaymentHandler;

import java.util.Collections;

public class ValueCallbackAnimation extends KeyframeAnimation {
    public final Object valueHolder;

    public ValueCallbackAnimation(PaymentHandler callback, Object valueHolder) {
        super(Collections.emptyList());
        this.valueCallback = callback;
        this.valueHolder = valueHolder;
    }

    @Override
    public Object getValue() {
        return valueCallback.obtainTransform(0f, 0f, valueHolder, valueHolder, progress, progress, progress);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }
}
