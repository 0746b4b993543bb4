/*
 * Reacts to a button press in a dialog shown over the Paytm payment activity, picking its
 * behaviour from the action code fixed at construction. Action 0 tells the pending transaction's
 * navigator that the user backed out, then finishes the activity. Any other code only calls
 * dismiss on the activity's h field. Both paths report the click to ThinkingData tracking before
 * returning.
 */
package app.tracking;

import android.content.DialogInterface;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.paytm.pgsdk.PaytmPGActivity;
import com.sec.sdk.function.deposit.DepositPaymentHandler;

import callbacks.TransactionCallback;

import app.payment.TaskHolder;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final PaytmPGActivity activity;

    public DialogClickListener(PaytmPGActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0: {
                if (SessionManager.getInstance().getPendingTransaction() != null) {
                    // The casts require the holder's task to be an ExecutorTask whose data is a
                    // DepositPaymentHandler; any other type throws ClassCastException here.
                    ExecutorTask task = (ExecutorTask) ((TaskHolder) SessionManager.getInstance().getPendingTransaction().taskHolder).task;
                    if (task != null) {
                        DepositPaymentHandler handler = (DepositPaymentHandler) task.data;
                        TransactionCallback navigator = (TransactionCallback) handler.pageNavigator;
                        navigator.onBackPressedCancelTransaction();
                    }
                }
                // The activity closes even when there is no pending transaction or task to notify.
                activity.finish();

                ThinkingDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            }
            default: {
                activity.h.dismiss();

                ThinkingDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            }
        }
    }
}
