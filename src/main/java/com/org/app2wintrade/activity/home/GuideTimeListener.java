/*
 * Completes a trade step when the circle timer ends. It shows the completion text and the result
 * image, hides the animation and the circle, and plays the done button that leads to onClick's
 * done branch. It also saves both new-user flags as false, so the guide counts as seen even if
 * skip or go-trade is never tapped.
 */
package com.org.app2wintrade.activity.home;

import android.view.View;

import analytics.AnalyticsTracker;

import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.view.GuideTradeCircleView;

import app.resources.AppStrings;

public final class GuideTimeListener implements GuideTradeCircleView.OnAnimationTimeListener {

    public final GuideActivity activity;

    public GuideTimeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimerEnd() {
        try {
            AnalyticsTracker.getInstance().trackEvent("time_finish", "guide", "response", "guide_third", null);
            GuideActivity.getBinding(activity).tvGuideDesc.setText(AppStrings.tv_trade_complete);
            GuideActivity.getBinding(activity).lottieGuide.setVisibility(View.GONE);
            GuideActivity.getBinding(activity).tradeResultImage.setVisibility(View.VISIBLE);
            GuideActivity.getBinding(activity).guideCircle.setVisibility(View.GONE);
            GuideActivity.getBinding(activity).lottieDone.setVisibility(View.VISIBLE);
            // Uses the preloaded done animation if it is ready, otherwise loads
            // guide_button_done.json now.
            if (GuideActivity.getDoneComposition(activity) != null) {
                GuideActivity.getBinding(activity).lottieDone.setComposition(GuideActivity.getDoneComposition(activity));
            } else {
                GuideActivity.getBinding(activity).lottieDone.setAnimation("guide_button_done.json");
            }
            GuideActivity.getBinding(activity).lottieDone.playAnimation();
            GuideActivity.getBinding(activity).lottieGuide.setVisibility(View.GONE);
            AnalyticsTracker.getInstance().trackEvent("guide_forth", "guide", "loadComplete", null, null);
            Boolean bool = false;
            SharePreferenceUtil.put("user_is_new", bool);
            SharePreferenceUtil.put("first_open_app", bool);
        } catch (Exception e) {
            // A failure is only reported, and the screen may be left partly switched.
            AnalyticsTracker.getInstance().trackEvent("time_animal", "guide", "response", "error:" + e.getLocalizedMessage(), null);
        }
    }
}
