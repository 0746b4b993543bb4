/*
 * A shared click handler whose kind selects the screen and the action. Kind 0 on TopUpHomeActivity
 * calls toGp with a UPI app package, and any other kind on WithdrawDepositActivity submits a
 * withdrawal. context and payload are cast per kind, so they must be passed as a matching pair.
 * Both branches end by reporting the click to ThinkingData auto-tracking.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import analytics.AnalyticsTracker;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import tracking.EventTracker;

public final class TopUpClickListener implements View.OnClickListener {
    /**
     * 0 expects a TopUpHomeActivity with a package-name String; any other value expects a
     * WithdrawDepositActivity with a RelativeLayout.
     */
    public final int kind;
    public final Object context;
    public final Object payload;

    public TopUpClickListener(Object context, Object payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TopUpHomeActivity activity = (TopUpHomeActivity) this.context;
                String appPkg = (String) this.payload;
                // A null or empty package skips navigation and only logs "appPkg is null".
                // markGotoGp is set only after toGp has been called.
                if (!TextUtils.isEmpty(appPkg)) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    tracker.trackEvent("go_to_gp", "DialogUpiAppQR", "click", androidx.fragment.app.u0_2.o("gp_call:", appPkg, tracker), (String) null);
                    activity.toGp(activity, appPkg);
                    TopUpHomeActivity.markGotoGp(activity);
                } else {
                    EventTracker.track("go_to_gp", "DialogUpiAppQR", "click", "appPkg is null", (String) null);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            default:
                EventTracker.track("confirm", "withdrawal", "click", (String) null, (String) null);
                WithdrawDepositActivity withdrawActivity = (WithdrawDepositActivity) this.context;
                RelativeLayout layoutLoadingDialog = (RelativeLayout) this.payload;
                // Phone and holder name are read from the activity's PayTm info bean at click
                // time, and the loading layout is passed through to submitWithdrawal.
                WithdrawDepositActivity.submitWithdrawal(withdrawActivity, WithdrawDepositActivity.getPayTmInfoBean(withdrawActivity).getMobilePhone(), WithdrawDepositActivity.getPayTmInfoBean(withdrawActivity).getBankHolderName(), layoutLoadingDialog);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
        }
    }
}
