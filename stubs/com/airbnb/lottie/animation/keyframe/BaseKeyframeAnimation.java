// Stand-in for Lottie's BaseKeyframeAnimation: a value that follows its keyframes as the progress (0..1) moves, telling its listeners of each change; and, for its KeyframesWrapper: isEmpty, isValueChanged, current keyframe, start delay progress, end progress, isCachedValueEnabled.
package com.airbnb.lottie.animation.keyframe;

import animations.Keyframe;

import app.payment.handler.PaymentHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {
    public final ArrayList listeners = new ArrayList();
    public final List keyframes;
    public float progress;
    /** When set, it gives the value instead of the keyframes (Lottie's value callback). */
    public PaymentHandler valueCallback;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        if (progress != this.progress) {
            this.progress = progress;
            notifyListeners();
        }
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    public void setValueCallback(PaymentHandler callback) {
        this.valueCallback = callback;
        notifyListeners();
    }

    /** The progress within the current keyframe, 0..1. */
    public float getProgress() {
        return getKeyframeProgress(getCurrentKeyframe());
    }

    /** The keyframe whose stretch holds the progress; before the first one, the first. */
    public Keyframe getCurrentKeyframe() {
        Keyframe current = (Keyframe) keyframes.get(0);
        for (Object item : keyframes) {
            Keyframe keyframe = (Keyframe) item;
            if (keyframe.startProgress <= progress) {
                current = keyframe;
            }
        }
        return current;
    }

    /** The progress within the current keyframe's stretch, 0..1. */
    public float getKeyframeProgress(Keyframe keyframe) {
        float length = keyframe.endProgress - keyframe.startProgress;
        if (length <= 0f) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (progress - keyframe.startProgress) / length));
    }

    public Object getValue() {
        Keyframe keyframe = getCurrentKeyframe();
        float keyframeProgress = getKeyframeProgress(keyframe);
        if (valueCallback != null) {
            return valueCallback.obtainTransform(keyframe.startProgress, keyframe.endProgress, keyframe.startValue, keyframe.endValue, keyframeProgress, keyframeProgress, progress);
        }
        return getValue(keyframe, keyframeProgress);
    }

    public abstract Object getValue(Keyframe keyframe, float keyframeProgress);

    /** Told when an animated value changes. */
    public interface AnimationListener {
        void onValueChanged();
    }

    public interface KeyframesWrapper {

        boolean isEmpty();

        boolean isValueChanged(float progress);

        app.animation.Keyframe getCurrentKeyframe();

        float getStartDelayProgress();

        float getEndProgress();

        boolean isCachedValueEnabled(float interpolatedProgress);
    }
}
