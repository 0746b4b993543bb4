/*
 * Handles two clicks on the top-up screen by kind: 0 dismisses the notice banner after tracking
 * the acknowledgement, and any other kind opens the home screen on tab position 1. Both paths
 * report the click to ThinkingData auto-tracking.
 */
package com.org.app2wintrade.activity.transaction;

import android.os.Bundle;
import android.view.View;

import tracking.EventTracker;
import app.resources.ViewIds;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.activity.home.HomeFragmentActivity;
import com.org.viewlibrary.util.ButtonUtils;

public final class TopUpHomeClickListener implements View.OnClickListener { public final int kind;
    public final TopUpHomeActivity activity;

    public TopUpHomeClickListener(TopUpHomeActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            EventTracker.trackEvent("notice_ok", "deposit", "click", null, null);
            if (activity.layoutNotice != null) {
                activity.layoutNotice.setVisibility(View.GONE);
            }

            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        } else {
            // Double-click protection is keyed on the payment submit view id rather than on the
            // clicked view, so a repeat click judged too fast starts nothing.
            if (!ButtonUtils.isFastDoubleClick(ViewIds.view_paymentsubmit)) {
                Bundle bundle = new Bundle();
                bundle.putInt("tab_position", 1);
                activity.startNewTaskActivity(HomeFragmentActivity.class, bundle);
            }

            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
