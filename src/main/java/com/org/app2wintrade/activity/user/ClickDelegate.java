/*
 * Routes one click listener to one of two screens, chosen by the type code given at construction.
 * Type 0 runs the retry path on a VipGradeActivity. Any other type first drops fast repeat clicks,
 * then logs a deposit event carrying the shown deposit amount and opens the deposit flow from a
 * VipItemFragment. Each path ends by reporting the click to ThinkingData once.
 */
package com.org.app2wintrade.activity.user;

import android.view.View;

import androidx.fragment.app.u0_2;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.util.ButtonUtils;

import analytics.AnalyticsTracker;

public final class ClickDelegate implements View.OnClickListener {
    /**
     * Must agree with the runtime type of target, or the cast in onClick throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public ClickDelegate(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type 0: target is a VipGradeActivity; otherwise a VipItemFragment
        switch (type) {
            case 0:
                VipGradeActivity activity = (VipGradeActivity) target;
                // Retry hides the error layout and reloads the config, with no debounce.
                VipGradeActivity.getBinding(activity).errorLayout.setVisibility(View.GONE);
                VipGradeActivity.reqVipConfigOf(activity);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            default:
                // A fast repeat click is still reported to ThinkingData, but it logs no deposit
                // event and opens nothing.
                if (ButtonUtils.isFastDoubleClick()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                VipItemFragment fragment = (VipItemFragment) target;
                AnalyticsTracker.trackEvent("deposit", "statuses", "click", u0_2.o("deposit:", VipItemFragment.getBinding(fragment).tvDepositAmount.getText().toString(), AnalyticsTracker.getInstance()), null);
                VipItemFragment.openDeposit(fragment);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
        }
    }
}
