/*
 * Routes radio-group check changes to one of three screens chosen by kind, and casts target to the
 * matching type. Kinds 0 and 1 switch a DealsFragment or a DealsFullActivity between tab 0
 * (active) and tab 1 (history). Any other kind sets a TradeFragment's timeline period from the
 * checked button and logs an analytics event for it. Every path ends by passing the change to
 * ThinkingDataAutoTrackHelper.
 */
package com.org.app2wintrade.fragment;

import android.widget.RadioGroup;

import analytics.AnalyticsTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.resources.ViewIds;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

  public final int kind;
  /**
   * Must match kind: a DealsFragment for 0, a DealsFullActivity for 1, and a TradeFragment for
   * anything else. Otherwise the cast in onCheckedChanged throws ClassCastException.
   */
  public final Object target;

  public RadioCheckListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    switch (this.kind) {
      case 0: {
        DealsFragment fragment = (DealsFragment) this.target;
        // Any other checked id leaves the tab as it is but is still tracked.
        if (i == ViewIds.rb_active) {
          DealsFragment.switchTab(fragment, 0);
        } else if (i == ViewIds.rb_history) {
          DealsFragment.switchTab(fragment, 1);
        }
        ThinkingDataAutoTrackHelper.trackRadioGroup(radioGroup, i, "");
        return;
      }
      case 1: {
        DealsFullActivity activity = (DealsFullActivity) this.target;
        if (i == ViewIds.rb_active) {
          DealsFullActivity.switchTab(activity, 0);
        } else if (i == ViewIds.rb_history) {
          DealsFullActivity.switchTab(activity, 1);
        }
        ThinkingDataAutoTrackHelper.trackRadioGroup(radioGroup, i, "");
        return;
      }
      default: {
        TradeFragment fragment = (TradeFragment) this.target;
        // The shared 1/3 button means 1 when the trade time unit is seconds and 3 otherwise. For
        // example, when isTradeTimeUnitIsS is false, the timeline is requested with 3.
        if (i == ViewIds.view_radio_1_3) {
          if (fragment.isTradeTimeUnitIsS()) {
            fragment.updateTimeToRequestTimeLine(1);
          } else {
            fragment.updateTimeToRequestTimeLine(3);
          }
          AnalyticsTracker.getInstance().trackEvent("view_radio_1_3", "main", "click",
              "isTradeTimeUnitIsS:" + fragment.isTradeTimeUnitIsS(), null);
        } else if (i == ViewIds.view_radio_5) {
          fragment.updateTimeToRequestTimeLine(5);
          AnalyticsTracker.getInstance().trackEvent("view_radio_5", "main", "click", null, null);
        } else if (i == ViewIds.view_radio_15) {
          fragment.updateTimeToRequestTimeLine(15);
          AnalyticsTracker.getInstance().trackEvent("view_radio_15", "main", "click", null, null);
        } else if (i == ViewIds.view_radio_30) {
          fragment.updateTimeToRequestTimeLine(30);
          AnalyticsTracker.getInstance().trackEvent("view_radio_30", "main", "click", null, null);
        }
        // Ids outside the four period buttons change nothing but are still recorded here.
        ThinkingDataAutoTrackHelper.trackRadioGroup(radioGroup, i, "");
        return;
      }
    }
  }
}
