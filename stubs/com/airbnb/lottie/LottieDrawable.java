// Stand-in for Lottie's LottieDrawable: the repeat constants, and the animator that stands for playback (nothing is drawn).
package com.airbnb.lottie;

import android.animation.ValueAnimator;

public class LottieDrawable {
    public static final int RESTART = ValueAnimator.RESTART;
    public static final int REVERSE = ValueAnimator.REVERSE;
    public static final int INFINITE = ValueAnimator.INFINITE;

    /** The playback clock; its listeners are the ones the code registers. */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LottieDrawable() {
        animator.setDuration(1000);
    }

    /** Whether playback runs. */
    public boolean isAnimating() {
        return animator.isRunning();
    }

    /** Starts playback. */
    public void playAnimation() {
        animator.start();
    }

    /** Asked to draw again when a value of its contents changes; nothing is drawn, so nothing happens. */
    public void invalidateSelf() {
    }
}
