package com.org.app2wintrade.fragment;

import android.view.View;

/**
 * The click on an order's result card on the chart. Kind 2 wraps a TradeActionRunnable of kind 0
 * and goes on with kind 1 for the same order: the result popup opens and the order's views leave
 * the chart.
 */
public final class ChartActionCallback implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ChartActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 2) {
            TradeActionRunnable task = (TradeActionRunnable) owner;
            new TradeActionRunnable(task.fragment, task.data, 1).run();
        }
    }
}
