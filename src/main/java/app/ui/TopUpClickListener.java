/*
 * Click listener for a trade popup button with two roles chosen by isTopUp. In top-up mode it
 * opens TopUpHomeActivity through the fragment and dismisses the popup. Otherwise it shows the
 * keypad's refill loading state and calls refillCall with the position callback. Both paths need a
 * non-null fragment, and each click is reported to ThinkingData, including a fast repeat tap that
 * is ignored.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.callbacks.PositionCallback;

import com.org.app2wintrade.activity.transaction.TopUpHomeActivity;
import com.org.app2wintrade.fragment.TradeDataListener;
import com.org.viewlibrary.util.ButtonUtils;
import com.org.viewlibrary.view.NumericKeypadView;

public final class TopUpClickListener implements View.OnClickListener {
    public final TradeDataListener fragment;
    public final boolean isTopUp;
    public final NumericKeypadView keypad;
    public final PopupWindow popupWindow;
    public final PositionCallback refillListener;

    public TopUpClickListener(boolean isTopUp, TradeDataListener tradeDataListener, PopupWindow popupWindow, NumericKeypadView numericKeypadView, PositionCallback positionCallback) {
        this.isTopUp = isTopUp;
        this.fragment = tradeDataListener;
        this.popupWindow = popupWindow;
        this.keypad = numericKeypadView;
        this.refillListener = positionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A fast repeat tap is still tracked before it returns, so the tracking count includes
        // ignored taps.
        if (ButtonUtils.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        if (this.isTopUp) {
            TradeDataListener tradeDataListener = this.fragment;
            if (tradeDataListener != null) {
                tradeDataListener.fragment.startActivity(TopUpHomeActivity.class);
                // The popup is dismissed only on the top-up path, and only after the activity
                // start has been requested.
                this.popupWindow.dismiss();
            }
        } else if (this.fragment != null) {
            NumericKeypadView numericKeypadView = this.keypad;
            if (numericKeypadView != null) {
                // Loading is shown before refillCall; a null keypad just skips the loading state.
                numericKeypadView.showRefillLoading();
            }
            // refillListener is handed to refillCall unchanged, and it may be null.
            this.fragment.fragment.refillCall(this.refillListener);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
