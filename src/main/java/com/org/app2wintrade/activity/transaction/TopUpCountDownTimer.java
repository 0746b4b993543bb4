/*
 * Countdown timers owned by TopUpHomeActivity that tick once per second. Kinds 0 and 1 act only on
 * finish, as request timeouts. They stop loading, with kind 1 also closing the processing dialog,
 * and show a network error toast guarded by isTimeOutDialogShow. Any other kind copies the
 * remaining milliseconds into the activity's deep-link time on each tick and resets it to 0 when
 * done.
 */
package com.org.app2wintrade.activity.transaction;

import android.os.CountDownTimer;

import com.org.app2wintrade.MyContext;
import app.resources.AppStrings;

public final class TopUpCountDownTimer extends CountDownTimer {
    public final int kind;
    public final TopUpHomeActivity activity;

    public TopUpCountDownTimer(TopUpHomeActivity activity) {
        // The one-argument form is a kind 0 timeout of 20000 ms.
        super(20000, 1000);
        this.kind = 0;
        this.activity = activity;
    }

    public TopUpCountDownTimer(TopUpHomeActivity activity, long millisInFuture, int kind) {
        super(millisInFuture, 1000);
        this.kind = kind;
        this.activity = activity;
    }

    private void reportTick(long millisUntilFinished) {
    }

    private void reportStop(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                activity.cancelLoading();
                // The flag is checked before toasting and set afterwards, so a second timeout
                // finishing while it is still true shows no second toast.
                if (!activity.isTimeOutDialogShow) {
                    MyContext.instance.showToastMessage(activity.getAppSource().getString(AppStrings.tv_net_error), false);
                }
                activity.isTimeOutDialogShow = true;
                return;
            case 1:
                activity.cancelLoading();
                activity.cancelProcessingDialog();
                if (!activity.isTimeOutDialogShow) {
                    MyContext.instance.showToastMessage(activity.getAppSource().getString(AppStrings.tv_net_error), false);
                }
                activity.isTimeOutDialogShow = true;
                return;
            default:
                // Writing 0 is what makes InstallAppItemClickListener treat the deep-link window
                // as expired.
                TopUpHomeActivity.setDeepCountLinkTime(activity, 0);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                TopUpHomeActivity.setDeepCountLinkTime(this.activity, millisUntilFinished);
                return;
        }
    }
}
