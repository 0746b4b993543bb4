// Stand-in for Lottie's BaseKeyframeAnimation, for its KeyframesWrapper: isEmpty, isValueChanged, current keyframe, start delay progress, end progress, isCachedValueEnabled.
package com.airbnb.lottie.animation.keyframe;

import app.animation.Keyframe;

public abstract class BaseKeyframeAnimation {

    public interface KeyframesWrapper {

        boolean isEmpty();

        boolean isValueChanged(float progress);

        Keyframe getCurrentKeyframe();

        float getStartDelayProgress();

        float getEndProgress();

        boolean isCachedValueEnabled(float interpolatedProgress);
    }
}
