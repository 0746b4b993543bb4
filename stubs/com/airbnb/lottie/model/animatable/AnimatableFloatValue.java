// Stand-in for Lottie's AnimatableFloatValue: a number's keyframes as parsed, from which an animation is made.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

public final class AnimatableFloatValue {
    public final List keyframes;

    public AnimatableFloatValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
