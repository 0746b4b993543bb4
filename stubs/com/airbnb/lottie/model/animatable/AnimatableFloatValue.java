// Stand-in for Lottie's AnimatableFloatValue: a number's keyframes as parsed, from which an animation is made.
package com.airbnb.lottie.model.animatable;

import animations.FloatAnimation;
import animations.KeyframeAnimation;

import java.util.List;

public final class AnimatableFloatValue {
    public final List keyframes;

    public AnimatableFloatValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public KeyframeAnimation createAnimation() {
        return new FloatAnimation(keyframes);
    }
}
