// Stand-in for Lottie's AnimatableColorValue: a colour's keyframes as parsed, from which an animation is made.
package com.airbnb.lottie.model.animatable;

import animations.ColorAnimation;
import animations.KeyframeAnimation;

import java.util.List;

public final class AnimatableColorValue {
    public final List keyframes;

    public AnimatableColorValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public KeyframeAnimation createAnimation() {
        return new ColorAnimation(keyframes);
    }
}
