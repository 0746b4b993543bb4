// Stand-in for Lottie's BaseLayer: the layer whose progress drives the animations its contents add to it.
package com.airbnb.lottie.model.layer;

import animations.KeyframeAnimation;

import java.util.ArrayList;

public class BaseLayer {
    public final ArrayList animations = new ArrayList();

    public void addAnimation(KeyframeAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(KeyframeAnimation animation) {
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        for (Object animation : animations) {
            ((KeyframeAnimation) animation).setProgress(progress);
        }
    }
}
