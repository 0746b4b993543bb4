package com.org.app2wintrade.fragment;

/**
 * Run by the chart when it has finished marking an order closed. Kind 2 wraps a
 * TradeActionRunnable of kind 0 and goes on with kind 1 for the same order: the result popup
 * opens and the order's views leave the chart.
 */
public final class ChartActionCallback implements Runnable {
    public final Object owner;
    public final int kind;

    public ChartActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            TradeActionRunnable task = (TradeActionRunnable) owner;
            new TradeActionRunnable(task.fragment, task.data, 1).run();
        }
    }
}
