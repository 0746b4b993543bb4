/*
 * Refreshes the current product's quote into a set of views and, while the fragment's confirm
 * popup is showing, reschedules itself on the fragment's handler every 500 ms. It keeps the views
 * it writes to but reads the product, accuracy and divider from the fragment on each run, so each
 * tick shows the latest values. With no current product nothing is drawn, yet the reposting still
 * continues while the popup stays open.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.org.viewlibrary.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class PriceRefreshTask implements Runnable {
    public final TradeFragment fragment;
    public final LinearLayout hideLayout;
    public final TextView timeView;
    public final TextView priceView;
    public final TextView labelView;
    public final String label;
    public final TextView confirmPriceView;

    public PriceRefreshTask(TradeFragment fragment, LinearLayout hideLayout, TextView timeView, TextView priceView, TextView labelView, String label, TextView confirmPriceView) {
        this.fragment = fragment;
        this.hideLayout = hideLayout;
        this.timeView = timeView;
        this.priceView = priceView;
        this.labelView = labelView;
        this.label = label;
        this.confirmPriceView = confirmPriceView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int accuracy;
        TradeFragment tradeFragment = this.fragment;
        if (tradeFragment.mCurrentProductBean != null) {
            if (hideLayout != null) {
                // GONE, so the hidden layout also gives up its space.
                hideLayout.setVisibility(View.GONE);
            }
            if (timeView != null) {
                timeView.setText(StringUtil.formattingSeconds(tradeFragment.mCurrentProductBean.getCurrentUnixTime()));
            }
            if (tradeFragment.selectProductaDtaBean != null) {
                accuracy = tradeFragment.selectProductaDtaBean.getAccuracy();
            } else {
                // Without a selected product, prices show 6 decimal places.
                accuracy = 6;
            }
            // For example, 1234567 divided by 1000 at scale 2 gives 1234.57.
            BigDecimal price = new BigDecimal(tradeFragment.mCurrentProductBean.getCurrentPrice())
                    .divide(tradeFragment.bigDecimalDivider, accuracy, RoundingMode.HALF_DOWN);
            // The quotient uses HALF_DOWN, so an exact tie rounds toward zero: 1.25 at scale 1
            // becomes 1.2, while 1.251 becomes 1.3.
            if (priceView != null) {
                String priceText = price.toString();
                priceView.setText(priceText);
                // Label and confirm views are updated only when priceView exists, and both price
                // views get the same text.
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(this.label);
                confirmPriceView.setVisibility(View.VISIBLE);
                confirmPriceView.setText(priceText);
            }
        }
        // Keep refreshing while the confirm popup is shown
        PopupWindow popupWindow = tradeFragment.openConfirmPopupWindow;
        // Once the popup is dismissed or cleared, the task is not reposted and the loop stops.
        if (popupWindow != null && popupWindow.isShowing()) {
            tradeFragment.handler.postDelayed(this, 500L);
        }
    }
}
