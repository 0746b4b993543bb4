/*
 * A single Runnable type covers four fragment tasks, chosen by taskType. Type 0 restarts the
 * time-line logic for the current type. Type 1 writes the current date and time into a text view
 * and reschedules itself every second. Type 2 and any other value each show their own toast, but
 * only while the fragment's activity is not destroyed.
 */
package com.org.app2wintrade.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import com.org.app2wintrade.MyContext;
import com.org.app2wintrade.R;
import com.org.commonrequestlibrary.util.TimeUtil;

public final class TradeTaskRunnable implements Runnable {
    public final int taskType;
    public final TradeFragment tradeFragment;

    public TradeTaskRunnable(TradeFragment tradeFragment, int taskType) {
        this.taskType = taskType;
        this.tradeFragment = tradeFragment;
    }

    @Override
    public void run() {

        switch (taskType) {
            case 0:
                // With no selected product, the task ends here and initTimeLineLogic is not
                // called.
                if (tradeFragment.selectProductaDtaBean == null) {
                    return;
                }
                tradeFragment.initTimeLineLogic(tradeFragment.mCurrentTimeLineType, tradeFragment.runnable, 1000);
                break;
            case 1:
                final String time = TimeUtil.getDDMMMHHmmss(System.currentTimeMillis());
                if (!TextUtils.isEmpty(time)) {
                    TextView dateTimeView = tradeFragment.tv_date_time;
                    if (dateTimeView != null) {
                        dateTimeView.setText(time + "");
                    }
                }
                // Reposts itself on dateHandler every 1000 ms even when the time string is empty
                // or the view is null, so the clock keeps ticking until its callbacks are removed
                // from the handler.
                tradeFragment.dateHandler.postDelayed(this, 1000);
                break;
            case 2:
                if (tradeFragment.isActivityIsDestroy()) {
                    return;
                }

                MyContext.instance.showToastInView(tradeFragment.getResources().getString(R.string.tv_you_have_not_yet),
                        false, null, tradeFragment.isLand());
                break;
            default:
                if (tradeFragment.isActivityIsDestroy()) {
                    return;
                }

                // The success flag true goes with the KYC-complete message, while type 2 passes
                // false.
                MyContext.instance.showToastInView(tradeFragment.getResources().getString(R.string.tv_you_basic_kyc_complete),
                        true, null, tradeFragment.isLand());
                break;
        }
    }
}
