/*
 * Runs the new-user trading guide as a series of Lottie animation steps on one screen. initData
 * shows the first step and starts background loads of the later animations. onClick then moves
 * between steps: next reveals the down and up choices, either choice plays a trade animation while
 * the circle timer runs, and done swaps in the result panel. GuideAnimatorListener and
 * GuideTimeListener reach the binding and the done composition through the static accessors, and
 * they start the timer and show the finished trade. Skip or go-trade clears the new-user flags and
 * opens HomeFragmentActivity, and a quick second back press ends the process.
 */
package com.org.app2wintrade.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import analytics.AnalyticsTracker;

import app.binding.GuideTradeBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.util.ButtonUtils;

import app.resources.AppStrings;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 新手引导界面
 */
public class GuideActivity extends Base2wintradeBindingActivity implements View.OnClickListener {

    private String videoPath;
    /**
     * Set from baseBinding in initData and null until then, which is why cancelLottieAnimation
     * checks it before use.
     */
    private GuideTradeBinding activityGuideLayoutBinding;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long exitNow;

    /**
     * Filled by the load listeners in initComposition. Each field stays null until its asset
     * finishes loading, and while it is null the step loads the same asset by name instead.
     */
    private LottieComposition secondComposition;
    private LottieComposition thirdComposition;
    private LottieComposition fourComposition;
    private LottieComposition downComposition;
    private LottieComposition upComposition;
    private LottieComposition doneComposition;

    /**
     * The static accessors let the listener classes in this package read and write this activity's
     * private fields.
     */
    public static GuideTradeBinding getBinding(GuideActivity activity) {
        return activity.activityGuideLayoutBinding;
    }

    public static LottieComposition getDoneComposition(GuideActivity activity) {
        return activity.doneComposition;
    }

    /**
     * Each setter casts its argument to LottieComposition, so any other object throws
     * ClassCastException.
     */
    public static void setSecondComposition(GuideActivity activity, result.GuideResult composition) {
        activity.secondComposition = (LottieComposition) composition;
    }

    public static void setThirdComposition(GuideActivity activity, result.GuideResult composition) {
        activity.thirdComposition = (LottieComposition) composition;
    }

    public static void setFourComposition(GuideActivity activity, result.GuideResult composition) {
        activity.fourComposition = (LottieComposition) composition;
    }

    public static void setDownComposition(GuideActivity activity, result.GuideResult composition) {
        activity.downComposition = (LottieComposition) composition;
    }

    public static void setUpComposition(GuideActivity activity, result.GuideResult composition) {
        activity.upComposition = (LottieComposition) composition;
    }

    public static void setDoneComposition(GuideActivity activity, result.GuideResult composition) {
        activity.doneComposition = (LottieComposition) composition;
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_guide_layout;
    }

    @Override
    public void initData(Bundle outState) {
        // Any exception during setup is caught and only sent as a guide_first error event, leaving
        // the screen as far as it got.
        try {
            // The cast needs baseBinding to be a GuideTradeBinding; otherwise the
            // ClassCastException goes to the catch below.
            activityGuideLayoutBinding = (GuideTradeBinding) baseBinding;
            // Each step's text view and its Lottie view both route here, and onClick treats each
            // such pair as one action.
            activityGuideLayoutBinding.tvSkip.setOnClickListener(this);
            activityGuideLayoutBinding.tvNext.setOnClickListener(this);
            activityGuideLayoutBinding.tvDone.setOnClickListener(this);
            activityGuideLayoutBinding.tabDown.setOnClickListener(this);
            activityGuideLayoutBinding.tabUp.setOnClickListener(this);
            activityGuideLayoutBinding.tvGoTrade.setOnClickListener(this);
            // Starting state: the trade panel is shown, the result panel is hidden, and the
            // placeholder covers the guide view until its animation starts.
            activityGuideLayoutBinding.tradeLayout.setVisibility(View.VISIBLE);
            activityGuideLayoutBinding.resultLayout.setVisibility(View.GONE);
            activityGuideLayoutBinding.placeholderImage.setVisibility(View.VISIBLE);
            // The images folder is set before the animation so the first step's images resolve
            // from guide/image0/. GuideAnimatorListener reads this same folder to decide whether
            // to start the timer.
            activityGuideLayoutBinding.lottieGuide.setImageAssetsFolder("guide/image0/");
            activityGuideLayoutBinding.lottieGuide.setAnimation("guide_first.json");
            activityGuideLayoutBinding.lottieNext.setAnimation("guide_next.json");
            activityGuideLayoutBinding.lottieNext.playAnimation();
            activityGuideLayoutBinding.lottieNext.setOnClickListener(this);
            activityGuideLayoutBinding.lottieUp.setOnClickListener(this);
            activityGuideLayoutBinding.lottieDown.setOnClickListener(this);
            activityGuideLayoutBinding.lottieDone.setOnClickListener(this);
            initViewTouchEffects(activityGuideLayoutBinding.tvSkip);
            AnalyticsTracker.getInstance().trackEvent("guide_first", "guide", "loadComplete", null, null);
            LottieAnimationView lottieGuide = activityGuideLayoutBinding.lottieGuide;
            GuideActivityHolder holder = new GuideActivityHolder(this);
            // composition already loaded: hide the placeholder right away
            if (lottieGuide.composition != null) {
                getBinding(this).placeholderImage.setVisibility(View.GONE);
            }
            // The holder is added straight into the view's set of composition-loaded listeners.
            lottieGuide.lottieOnCompositionLoadedListeners.add(holder);
            // The listener is attached to the drawable's animator, so it fires on the playback
            // start of every later step, not only the first.
            activityGuideLayoutBinding.lottieGuide.lottieDrawable.animator.addListener(new GuideAnimatorListener(this));
            activityGuideLayoutBinding.lottieGuide.playAnimation();
            // The circle calls GuideTimeListener when its timer ends; GuideAnimatorListener starts
            // that timer.
            activityGuideLayoutBinding.guideCircle.setOnAnimationTimeListener(new GuideTimeListener(this));
            // Preloading begins only after the first step is already playing.
            initComposition();
        } catch (Exception e) {
            AnalyticsTracker.getInstance().trackEvent("guide_first", "guide", "response", "error:" + e.getLocalizedMessage(), null);
        }
    }

    /**
     * Starts six asynchronous asset loads for the later steps, and each success listener stores
     * its composition in the matching field. Only success listeners are added, so a failed load
     * leaves its field null and onClick falls back to loading the asset by name.
     */
    private void initComposition() {
        LottieTask<LottieComposition> secondCompositionTask = LottieCompositionFactory.fromAsset(this, "guide_second.json");
        LottieTask<LottieComposition> thirdCompositionTask = LottieCompositionFactory.fromAsset(this, "guide_third.json");
        LottieTask<LottieComposition> fourCompositionTask = LottieCompositionFactory.fromAsset(this, "guide_fourths.json");
        LottieTask<LottieComposition> downCompositionTask = LottieCompositionFactory.fromAsset(this, "guide_down.json");
        LottieTask<LottieComposition> upCompositionTask = LottieCompositionFactory.fromAsset(this, "guide_up.json");
        LottieTask<LottieComposition> doneCompositionTask = LottieCompositionFactory.fromAsset(this, "guide_button_done.json");

        secondCompositionTask.addListener(composition -> secondComposition = composition);
        thirdCompositionTask.addListener(composition -> thirdComposition = composition);
        fourCompositionTask.addListener(composition -> fourComposition = composition);
        downCompositionTask.addListener(composition -> downComposition = composition);
        upCompositionTask.addListener(composition -> upComposition = composition);
        doneCompositionTask.addListener(composition -> doneComposition = composition);
    }

    @Override
    public void onClick(View v) {
        // Records which exit button was used, for the ToMain analytics event.
        String result = "";
        // The branch is chosen by view id, and each text view and its Lottie twin share one
        // branch.
        if ((v.getId() == ViewIds.tv_skip) || (v.getId() == ViewIds.tv_go_trade)) {
            if (v.getId() == ViewIds.tv_go_trade) {
                result = "go_trade";
            } else {
                result = "skip";
            }
            try {
                // This branch uses the no-argument double-click check. The other branches pass the
                // Lottie view id, so a tap on either twin is checked against the same key.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Both new-user flags are saved as false before leaving, so the guide counts
                    // as completed.
                    Boolean bool = false;
                    cancelLottieAnimation();
                    AnalyticsTracker.getInstance().trackEvent("ToMain", "guide", "click", result, null);
                    SharePreferenceUtil.put("user_is_new", bool);
                    SharePreferenceUtil.put("first_open_app", bool);
                    Intent intent = new Intent(this, HomeFragmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("welComeIn", true);
                    intent.putExtras(bundle);
                    this.startAppActivity(intent);
                    // finish removes the guide from the back stack, so back from home does not
                    // return here.
                    this.finish();
                }
            } catch (Exception e) {
                AnalyticsTracker.getInstance().trackEvent("ToMain", "guide", "response", result + ",error:" + e.getLocalizedMessage(), null);
            }
        } else if ((v.getId() == ViewIds.tv_next) || (v.getId() == ViewIds.lottie_next)) {
            try {
                // Step two: the next controls are hidden and the rate layout with the down and up
                // choices is shown.
                if (!ButtonUtils.isFastDoubleClick(ViewIds.lottie_next)) {
                    AnalyticsTracker.getInstance().trackEvent("next", "guide", "click", null, null);
                    cancelLottieAnimation();
                    activityGuideLayoutBinding.tvNext.setVisibility(View.GONE);
                    activityGuideLayoutBinding.lottieNext.cancelAnimation();
                    activityGuideLayoutBinding.lottieNext.setVisibility(View.GONE);
                    activityGuideLayoutBinding.rateLayout.setVisibility(View.VISIBLE);
                    // Uses the preloaded composition if it has arrived, otherwise parses the asset
                    // now. The same pattern repeats for every later animation.
                    if (downComposition != null) {
                        activityGuideLayoutBinding.lottieDown.setComposition(downComposition);
                    } else {
                        activityGuideLayoutBinding.lottieDown.setAnimation("guide_down.json");
                    }
                    activityGuideLayoutBinding.lottieDown.playAnimation();
                    if (upComposition != null) {
                        activityGuideLayoutBinding.lottieUp.setComposition(upComposition);
                    } else {
                        activityGuideLayoutBinding.lottieUp.setAnimation("guide_up.json");
                    }
                    activityGuideLayoutBinding.lottieUp.playAnimation();
                    // The folder changes before the composition is set, so step two's images come
                    // from image1, which does not start the circle timer.
                    activityGuideLayoutBinding.lottieGuide.setImageAssetsFolder("guide/image1/");
                    if (secondComposition != null) {
                        activityGuideLayoutBinding.lottieGuide.setComposition(secondComposition);
                    } else {
                        activityGuideLayoutBinding.lottieGuide.setAnimation("guide_second.json");
                    }
                    activityGuideLayoutBinding.lottieGuide.playAnimation();
                    activityGuideLayoutBinding.tvGuideDesc.setText(AppStrings.tv_guide_trade_rate_des);
                    AnalyticsTracker.getInstance().trackEvent("guide_second", "guide", "loadComplete", null, null);
                }
            } catch (Exception e) {
                AnalyticsTracker.getInstance().trackEvent("guide_second", "guide", "response", "error:" + e.getLocalizedMessage(), null);
            }
        } else if ((v.getId() == ViewIds.tv_done) || (v.getId() == ViewIds.lottie_done)) {
            try {
                // Final step: the trade panel is hidden and the result panel is shown. The done
                // animation is stopped because its view is no longer on screen.
                if (!ButtonUtils.isFastDoubleClick(ViewIds.lottie_done)) {
                    AnalyticsTracker.getInstance().trackEvent("done button", "guide", "click", "guide_forth", null);
                    activityGuideLayoutBinding.tradeLayout.setVisibility(View.GONE);
                    activityGuideLayoutBinding.lottieDone.cancelAnimation();
                    activityGuideLayoutBinding.resultLayout.setVisibility(View.VISIBLE);
                    AnalyticsTracker.getInstance().trackEvent("guide_fifth", "guide", "loadComplete", null, null);
                }
            } catch (Exception e) {
                AnalyticsTracker.getInstance().trackEvent("guide_fifth", "guide", "response", "error:" + e.getLocalizedMessage(), null);
            }
        } else if ((v.getId() == ViewIds.tab_down) || (v.getId() == ViewIds.lottie_down)) {
            try {
                // Picking down starts a trade. The choice panel is hidden, both choice animations
                // stop, and the circle timer view is shown.
                if (!ButtonUtils.isFastDoubleClick(ViewIds.lottie_down)) {
                    AnalyticsTracker.getInstance().trackEvent("down", "guide", "click", null, null);
                    cancelLottieAnimation();
                    activityGuideLayoutBinding.rateLayout.setVisibility(View.GONE);
                    activityGuideLayoutBinding.lottieDown.cancelAnimation();
                    activityGuideLayoutBinding.lottieUp.cancelAnimation();
                    activityGuideLayoutBinding.guideCircle.setVisibility(View.VISIBLE);
                    // A repeat count of 0 makes the trade animation play once. The circle timer,
                    // not the animation's end, moves the guide on.
                    activityGuideLayoutBinding.lottieGuide.lottieDrawable.animator.setRepeatCount(0);
                    // image2 is one of the two folders GuideAnimatorListener checks, so the start
                    // of this animation triggers guideCircle.startTimer.
                    activityGuideLayoutBinding.lottieGuide.setImageAssetsFolder("guide/image2/");
                    if (thirdComposition != null) {
                        activityGuideLayoutBinding.lottieGuide.setComposition(thirdComposition);
                    } else {
                        activityGuideLayoutBinding.lottieGuide.setAnimation("guide_third.json");
                    }
                    activityGuideLayoutBinding.lottieGuide.playAnimation();
                    // The result image is set now but stays hidden until GuideTimeListener shows
                    // it.
                    activityGuideLayoutBinding.tradeResultImage.setImageResource(MipmapIds.icon_trade_down_fault);
                    activityGuideLayoutBinding.tvGuideDesc.setText(AppStrings.tv_guide_trade_progress);
                    AnalyticsTracker.getInstance().trackEvent("guide_third", "guide", "loadComplete", null, null);
                }
            } catch (Exception e) {
                AnalyticsTracker.getInstance().trackEvent("guide_third", "guide", "response", "down error:" + e.getLocalizedMessage(), null);
            }
        } else if ((v.getId() == ViewIds.tab_up) || (v.getId() == ViewIds.lottie_up)) {
            try {
                // Mirrors the down branch, using image3, the fourth animation and the up result
                // image.
                if (!ButtonUtils.isFastDoubleClick(ViewIds.lottie_up)) {
                    AnalyticsTracker.getInstance().trackEvent("up", "guide", "click", null, null);
                    cancelLottieAnimation();
                    activityGuideLayoutBinding.rateLayout.setVisibility(View.GONE);
                    activityGuideLayoutBinding.lottieDown.cancelAnimation();
                    activityGuideLayoutBinding.lottieUp.cancelAnimation();
                    activityGuideLayoutBinding.guideCircle.setVisibility(View.VISIBLE);
                    activityGuideLayoutBinding.lottieGuide.lottieDrawable.animator.setRepeatCount(0);
                    activityGuideLayoutBinding.lottieGuide.setImageAssetsFolder("guide/image3/");
                    if (fourComposition != null) {
                        activityGuideLayoutBinding.lottieGuide.setComposition(fourComposition);
                    } else {
                        activityGuideLayoutBinding.lottieGuide.setAnimation("guide_fourths.json");
                    }
                    activityGuideLayoutBinding.lottieGuide.playAnimation();
                    activityGuideLayoutBinding.tradeResultImage.setImageResource(MipmapIds.icon_trade_up_result);
                    activityGuideLayoutBinding.tvGuideDesc.setText(AppStrings.tv_guide_trade_progress);
                    // Both choices log the same guide_third event; only the error text in the
                    // catch tells them apart.
                    AnalyticsTracker.getInstance().trackEvent("guide_third", "guide", "loadComplete", null, null);
                }
            } catch (Exception e) {
                AnalyticsTracker.getInstance().trackEvent("guide_third", "guide", "response", "up error:" + e.getLocalizedMessage(), null);
            }
        }
        // Runs after every click, including clicks dropped by the double-click check or ended by
        // an exception.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Stops only the main guide animation, and only while it is running. The null check covers
     * calls made before initData set the binding.
     */
    private void cancelLottieAnimation() {
        if (activityGuideLayoutBinding != null) {
            if (activityGuideLayoutBinding.lottieGuide.lottieDrawable.isAnimating()) {
                activityGuideLayoutBinding.lottieGuide.cancelAnimation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guide animation is stopped after the base teardown has run.
        cancelLottieAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts. A first press, or one more than 2000 ms after
        // the last toast, shows the toast. A second press within 2000 ms ends the app.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Example: a toast at t=10000 sets exitNow. A press at 11500 gives 1500 and exits,
            // while a press at 12500 gives 2500 and shows the toast again.
            if (System.currentTimeMillis() - exitNow > 2000) {
                Toast.makeText(GuideActivity.this, getAppSource().getString(AppStrings.confirm_exit_app), Toast.LENGTH_SHORT).show();
                exitNow = System.currentTimeMillis();
            } else {
                long aa = System.currentTimeMillis() - exitNow;
                // Only a positive gap exits. If the clock reads the same or earlier, the press is
                // consumed without exiting.
                if (aa > 0) {
                    finishAll();
                    System.exit(0);
                    return super.onKeyDown(keyCode, event);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
