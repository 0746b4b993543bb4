// Stand-in for Lottie's LottieAnimationView: draws nothing; "playing" runs a plain animator so registered listeners are called.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends ImageView {
    /** The drawable whose animator stands for playback. */
    public final LottieDrawable lottieDrawable = new LottieDrawable();
    /** The user actions taken so far (e.g. a play request). */
    public final Set<Object> userActionsTaken = new HashSet<>();
    /** The listeners waiting for a composition. */
    public final Set<Object> lottieOnCompositionLoadedListeners = new HashSet<>();
    /** The composition set, or null. */
    public Object composition;
    private final ValueAnimator animator = lottieDrawable.animator;
    private String animationName;
    private String imageAssetsFolder;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The asset file name of the animation; nothing is read from it. */
    public void setAnimation(String assetName) {
        this.animationName = assetName;
    }

    public void setAnimation(int rawRes) {
        this.animationName = String.valueOf(rawRes);
    }

    /** The composition the app loaded; it is kept but not drawn. */
    public void setComposition(Object composition) {
        this.composition = composition;
    }

    public void setImageAssetsFolder(String folder) {
        this.imageAssetsFolder = folder;
    }

    public String getImageAssetsFolder() {
        return imageAssetsFolder;
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        animator.setRepeatMode(mode);
    }

    public void playAnimation() {
        animator.start();
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    public void pauseAnimation() {
        animator.pause();
    }

    public void resumeAnimation() {
        animator.resume();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    public long getDuration() {
        return animator.getDuration();
    }

    public void setProgress(float progress) {
        animator.setCurrentFraction(progress);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        animator.removeListener(listener);
    }

    public void addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public void removeAllAnimatorListeners() {
        animator.removeAllListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    /** User actions the view remembers (its userActionsTaken set) so they survive a composition change. */
    public enum UserActionTaken {
        SET_ANIMATION,
        SET_PROGRESS,
        SET_REPEAT_MODE,
        SET_REPEAT_COUNT,
        SET_IMAGE_ASSETS,
        PLAY_OPTION
    }
}
