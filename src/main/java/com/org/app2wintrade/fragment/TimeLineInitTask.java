package com.org.app2wintrade.fragment;

/**
 * Sends the first time-line request for lineType; runnable and timeOut go on to the request.
 */
public final class TimeLineInitTask implements Runnable {
    public final BaseTradeFragment fragment;
    public final int lineType;
    public final Runnable runnable;
    public final int timeOut;

    public TimeLineInitTask(BaseTradeFragment fragment, int lineType, Runnable runnable, int timeOut) {
        this.fragment = fragment;
        this.lineType = lineType;
        this.runnable = runnable;
        this.timeOut = timeOut;
    }

    @Override
    public final void run() {
        fragment.initTimeLineLogic(lineType, runnable, timeOut);
    }
}
