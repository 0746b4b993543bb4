/*
 * Handles the two buttons of the deposit amount range popup shown by TopUpHomeActivity. Either
 * button logs its own click event, cancels the popup and then asks the activity to request the
 * channel list. Closing and acknowledging therefore lead to the same next step, and only the
 * tracked button name differs.
 */
package com.org.app2wintrade.activity.transaction;

import com.org.app2wintrade.util.CustomDialog.DepositAmountRangeDialog;
import tracking.EventTracker;

public final class DepositLimitCallback implements DepositAmountRangeDialog.OnDepositLimitCallBack {
    public final TopUpHomeActivity activity;
    public final DepositAmountRangeDialog dialog;

    public DepositLimitCallback(TopUpHomeActivity activity, DepositAmountRangeDialog depositAmountRangeDialog) {
        this.activity = activity;
        this.dialog = depositAmountRangeDialog;
    }

    @Override
    public final void closeDialogClick() {
        EventTracker.track("close_btn", "deposit_amount_limit_popup", "click", (String) null, (String) null);
        dialog.cancel();
        TopUpHomeActivity.callRequestChannelList(activity);
    }

    @Override
    public final void onKnowClick() {
        EventTracker.track("I_know_btn", "deposit_amount_limit_popup", "click", (String) null, (String) null);
        dialog.cancel();
        TopUpHomeActivity.callRequestChannelList(activity);
    }
}
