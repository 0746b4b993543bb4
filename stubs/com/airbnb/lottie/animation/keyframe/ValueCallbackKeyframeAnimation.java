// Stand-in for Lottie's ValueCallbackKeyframeAnimation: a value that has no keyframes and is always asked of its value callback.
package com.airbnb.lottie.animation.keyframe;

import animations.Keyframe;

import app.payment.handler.PaymentHandler;

import java.util.Collections;

public class ValueCallbackKeyframeAnimation extends BaseKeyframeAnimation {
    public final Object valueHolder;

    public ValueCallbackKeyframeAnimation(PaymentHandler callback, Object valueHolder) {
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
