/*
 * Reacts to each playback start of the guide's main animation. It removes the placeholder image,
 * and for the two trade steps, which use the guide/image2/ or guide/image3/ folders, it starts the
 * circle timer that GuideTimeListener waits on. The other callbacks do nothing.
 */
package com.org.app2wintrade.activity.home;

import android.animation.Animator;
import android.view.View;

import analytics.AnalyticsTracker;

public final class GuideAnimatorListener implements Animator.AnimatorListener {

    public final GuideActivity activity;

    public GuideAnimatorListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            GuideActivity.getBinding(activity).placeholderImage.setVisibility(View.GONE);
            String guideFolder = GuideActivity.getBinding(activity).lottieGuide.getImageAssetsFolder();
            // The folder is compared rather than the animation because onClick sets a different
            // folder for each step.
            if ("guide/image2/".equals(guideFolder) || "guide/image3/".equals(guideFolder)) {
                GuideActivity.getBinding(activity).guideCircle.startTimer();
            }
        } catch (Exception e) {
            AnalyticsTracker.getInstance().trackEvent("start_animal", "guide", "response", "error:" + e.getLocalizedMessage(), null);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
