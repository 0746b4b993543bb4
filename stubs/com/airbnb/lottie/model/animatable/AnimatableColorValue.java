// Stand-in for Lottie's AnimatableColorValue: a colour's keyframes as parsed, from which an animation is made.
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;

import java.util.List;

public final class AnimatableColorValue {
    public final List keyframes;

    public AnimatableColorValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation createAnimation() {
        return new ColorKeyframeAnimation(keyframes);
    }
}
