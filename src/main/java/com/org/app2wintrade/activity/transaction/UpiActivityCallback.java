/*
 * Serves InputUpiActivity in two roles. As the item click listener for the suggestion list, it
 * copies the tapped suggestion into the UPI field, hides the list and moves the cursor to the end.
 * As a data result listener, it logs the outcome of an order time status request. Both result
 * methods return early once the activity is destroyed or finishing.
 */
package com.org.app2wintrade.activity.transaction;

import android.view.View;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.OnItemClickListener;
import analytics.AnalyticsTracker;
import tracking.EventTracker;

import com.org.commonrequestlibrary.listener.UIViewDataResultListener;

/** Fills the UPI input from a picked suggestion and tracks the order time status response. */
public final class UpiActivityCallback
        implements OnItemClickListener, UIViewDataResultListener {

    public final InputUpiActivity activity;

    public UpiActivityCallback(InputUpiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseMultiTypeAdapter adapter, View view, int position) {
        InputUpiActivity host = activity;

        // The position indexes the activity's suffix list, so that list must hold the same items
        // in the same order as the adapter.
        String upi_name = (String) InputUpiActivity.getInputSuffixList(host).get(position);

        InputUpiActivity.getBinding(host).etUpiId.setText(upi_name);
        InputUpiActivity.getBinding(host).suggestionList.setVisibility(View.INVISIBLE);
        // The cursor goes after the last character, so "name@bank" gives selection 9.
        InputUpiActivity.getBinding(host).etUpiId.setSelection(upi_name.length());
    }

    @Override
    public void onDataResultFailure(Object o) {
        InputUpiActivity h = activity;
        // Results that arrive after the screen has closed are dropped without logging.
        if (h.isDestroyed() || h.isFinishing()) return;

        // A Throwable gives its localized message, a String is used as is, and anything else logs
        // "error:" with an empty message.
        String message = o instanceof Throwable ? ((Throwable) o).getLocalizedMessage()
                : o instanceof String ? (String) o : "";
        AnalyticsTracker.getInstance().trackEvent(
                "order_time_status",
                "deposit",
                "response",
                "error:" + message,
                null);
    }

    @Override
    public void onDataResultSuccess(Object data) {
        InputUpiActivity h = activity;
        if (h.isDestroyed() || h.isFinishing()) return;

        // Success is logged with no label, through EventTracker rather than AnalyticsTracker.
        EventTracker.track("order_time_status", "deposit", "response", null, null);
    }
}
