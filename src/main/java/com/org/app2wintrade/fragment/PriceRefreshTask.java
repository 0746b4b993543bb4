package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.org.viewlibrary.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Repeating refresh of the price shown in the order confirm popup. It reposts itself every 500 ms
 * through the fragment's handler.
 */
public final class PriceRefreshTask implements Runnable {
    public final TradeFragment fragment;
    public final LinearLayout hideLayout;
    public final TextView timeView;
    public final TextView priceView;
    public final TextView labelView;
    public final String label;
    public final TextView confirmPriceView;

    public PriceRefreshTask(TradeFragment tradeFragment, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, String str, TextView textView4) {
        this.fragment = tradeFragment;
        this.hideLayout = linearLayout;
        this.timeView = textView;
        this.priceView = textView2;
        this.labelView = textView3;
        this.label = str;
        this.confirmPriceView = textView4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int accuracy;
        TradeFragment tradeFragment = this.fragment;
        if (tradeFragment.mCurrentProductBean != null) {
            LinearLayout linearLayout = this.hideLayout;
            if (linearLayout != null) {
                // GONE, so the hidden layout also gives up its space.
                linearLayout.setVisibility(View.GONE);
            }
            TextView textView = this.timeView;
            if (textView != null) {
                textView.setText(StringUtil.formattingSeconds(tradeFragment.mCurrentProductBean.getCurrentUnixTime()));
            }
            if (tradeFragment.selectProductaDtaBean != null) {
                accuracy = tradeFragment.selectProductaDtaBean.getAccuracy();
            } else {
                // Without selected product data, the price falls back to 6 decimal places.
                accuracy = 6;
            }
            // For example, 1234567 divided by 1000 at scale 2 gives 1234.57.
            BigDecimal bigDecimal = new BigDecimal(tradeFragment.mCurrentProductBean.getCurrentPrice())
                    .divide(tradeFragment.bigDecimalDivider, accuracy, RoundingMode.HALF_DOWN);
            TextView textView2 = this.priceView;
            if (textView2 != null) {
                String bigDecimal2 = bigDecimal.toString();
                textView2.setText(bigDecimal2);
                TextView textView3 = this.labelView;
                // labelView and confirmPriceView are only null-checked through priceView, so all
                // three must exist together.
                textView3.setVisibility(View.VISIBLE);
                textView3.setText(this.label);
                TextView textView4 = this.confirmPriceView;
                textView4.setVisibility(View.VISIBLE);
                textView4.setText(bigDecimal2);
            }
        }
        // Keep refreshing while the confirm popup is shown
        PopupWindow popupWindow = tradeFragment.openConfirmPopupWindow;
        // This check sits outside the product null check, so polling goes on until data arrives.
        // Once the popup is dismissed, nothing reposts and the loop ends.
        if (popupWindow != null && popupWindow.isShowing()) {
            tradeFragment.handler.postDelayed(this, 500L);
        }
    }
}
