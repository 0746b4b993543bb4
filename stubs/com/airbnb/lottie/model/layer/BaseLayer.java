// Stand-in for Lottie's BaseLayer: the layer whose progress drives the animations its contents add to it.
package com.airbnb.lottie.model.layer;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.ArrayList;

public class BaseLayer {
    public final ArrayList animations = new ArrayList();

    public void addAnimation(BaseKeyframeAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(BaseKeyframeAnimation animation) {
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        for (Object animation : animations) {
            ((BaseKeyframeAnimation) animation).setProgress(progress);
        }
    }
}
