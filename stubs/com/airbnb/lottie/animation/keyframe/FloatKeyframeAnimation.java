// Stand-in for Lottie's FloatKeyframeAnimation: a number between each keyframe's start and end value.
package com.airbnb.lottie.animation.keyframe;

import animations.Keyframe;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation {

    public FloatKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        float start = (Float) keyframe.startValue;
        float end = keyframe.endValue == null ? start : (Float) keyframe.endValue;
        return start + (end - start) * keyframeProgress;
    }
}
