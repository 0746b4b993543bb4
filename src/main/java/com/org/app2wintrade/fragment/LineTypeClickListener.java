/*
 * Forwards the chart type chosen in the chart-type dialog straight to the fragment's
 * showLineTypeSureClick, adding no logic of its own.
 */
package com.org.app2wintrade.fragment;

import com.org.app2wintrade.util.CustomDialog.DialogChooseChartType;

public final class LineTypeClickListener implements DialogChooseChartType.OnClickViewListener {
    public final TradeFragment tradeFragment;

    public LineTypeClickListener(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    public final void onClick(int chartType) {
        tradeFragment.showLineTypeSureClick(chartType);
    }
}
