// Stand-in for Lottie's ColorKeyframeAnimation: an ARGB colour between each keyframe's start and end colour.
package com.airbnb.lottie.animation.keyframe;

import animations.Keyframe;

import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation {

    public ColorKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    /** The colour at keyframeProgress (0..1) of the keyframe, each channel moved in a straight line. */
    public int getIntValue(Keyframe keyframe, float keyframeProgress) {
        if (valueCallback != null) {
            return (Integer) valueCallback.obtainTransform(keyframe.startProgress, keyframe.endProgress, keyframe.startValue, keyframe.endValue, keyframeProgress, keyframeProgress, progress);
        }
        int start = (Integer) keyframe.startValue;
        int end = keyframe.endValue == null ? start : (Integer) keyframe.endValue;
        int color = 0;
        for (int shift = 24; shift >= 0; shift -= 8) {
            int from = (start >> shift) & 0xff;
            int to = (end >> shift) & 0xff;
            color |= (Math.round(from + (to - from) * keyframeProgress) & 0xff) << shift;
        }
        return color;
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }
}
