/*
 * Runs each frame of the amount counter animation. It writes the animated value into the
 * fragment's number runnable and posts it on numberHandler. On the final frame it drops queued
 * posts and posts defaultValue, so the view ends on that value rather than on the last animated
 * number.
 */
package com.org.app2wintrade.fragment;

import android.animation.ValueAnimator;

public final class NumberAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final BaseTradeFragment fragment;
  public final String defaultValue;

  public NumberAnimationListener(BaseTradeFragment fragment, String v) {
    this.fragment = fragment;
    this.defaultValue = v;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animation) {
    BaseTradeFragment baseFragment = this.fragment;
    // Does nothing unless both the runnable and numberHandler exist.
    if (BaseTradeFragment.getNumberRunnable(baseFragment) != null && baseFragment.numberHandler != null) {
      // Every frame reuses one runnable object, so a queued run shows whatever amount was written
      // most recently, not the value at the time it was posted.
      BaseTradeFragment.getNumberRunnable(baseFragment).amount = animation.getAnimatedValue().toString();
      baseFragment.numberHandler.post(BaseTradeFragment.getNumberRunnable(baseFragment));
      if (animation.getAnimatedFraction() >= 1) {
        baseFragment.numberHandler.removeCallbacks(BaseTradeFragment.getNumberRunnable(baseFragment));
        BaseTradeFragment.getNumberRunnable(baseFragment).amount = this.defaultValue;
        baseFragment.numberHandler.post(BaseTradeFragment.getNumberRunnable(baseFragment));
      }
    }
  }
}
