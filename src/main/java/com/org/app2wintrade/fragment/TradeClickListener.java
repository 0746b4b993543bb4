/*
 * Handles one of two buttons in TradeFragment, chosen by clickType: 0 confirms an order, and any
 * other value cancels. Both branches remove the fragment's pending runnableCurrentLine from its
 * handler and hide the stored view. The confirm branch then either shows the order warning dialog
 * or places the order directly.
 */
package com.org.app2wintrade.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.R;
import com.org.viewlibrary.util.ButtonUtils;

public final class TradeClickListener implements View.OnClickListener {
    /**
     * 0 selects the confirm branch; any other value selects the cancel branch.
     */
    public final int clickType;
    public final TradeFragment fragment;
    /**
     * The view hidden on either click, held apart from the clicked view that onClick receives.
     */
    public final View view;

    public TradeClickListener(TradeFragment tradeFragment, View view, int i) {
        this.clickType = i;
        this.fragment = tradeFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        if (i == 0) {
            TradeFragment tradeFragment = fragment;
            // The double-click guard is keyed by the layout_confirm id whatever view was clicked;
            // a blocked tap is still reported to ThinkingData.
            if (ButtonUtils.isFastDoubleClick(R.id.layout_confirm)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Pending callbacks are removed before the view is hidden so the queued runnable
            // cannot run afterwards. Any exception is ignored so that the order step below still
            // runs.
            try {
                if (tradeFragment.runnableCurrentLine != null) {
                    tradeFragment.handler.removeCallbacks(tradeFragment.runnableCurrentLine);
                }
                this.view.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
            // isNeedShowWarningDialog decides whether the user sees the warning dialog or the
            // order goes out at once through downOrder.
            if (tradeFragment.isNeedShowWarningDialog) {
                tradeFragment.showOrderWarningDialog();
            } else {
                TradeFragment.downOrder(tradeFragment);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        } else {
            // The cancel branch only tidies up the runnable and the view; it places no order.
            if (ButtonUtils.isFastDoubleClick(R.id.tv_cancel)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            try {
                BaseTradeFragment baseTradeFragment = fragment;
                if (baseTradeFragment.runnableCurrentLine != null) {
                    baseTradeFragment.handler.removeCallbacks(baseTradeFragment.runnableCurrentLine);
                }
                this.view.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
