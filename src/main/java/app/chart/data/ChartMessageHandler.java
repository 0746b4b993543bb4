/*
 * Handles Handler messages for one of two targets picked by mode. Mode 0 drives the chart layout's
 * per-second countdown. Any other mode passes ready or cleared delayed targets to a DelayedLoader.
 * The return value follows Handler.Callback, where false lets the Handler's own handleMessage run
 * as well.
 */
package app.chart.data;

import android.os.Handler;
import android.os.Message;

import com.org.app2wintrade.chart.KChartFrameLayout;

import loader.DelayedLoader;
import loader.DelayedTarget;

public final class ChartMessageHandler implements Handler.Callback {
    public final int mode;
    public final Object target;

    public ChartMessageHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                KChartFrameLayout chartFrameLayout = (KChartFrameLayout) this.target;
                // Decrements the layout's countdownSeconds field in place and passes on the new
                // value, so 30 becomes 29.
                long countdown = chartFrameLayout.countdownSeconds -= 1L;
                chartFrameLayout.startCountdown(countdown, false);
                return false;

            default:
                boolean success = true;
                DelayedLoader delayedLoader = (DelayedLoader) this.target;
                if (message.what == 1) {
                    delayedLoader.onTargetReady((DelayedTarget) message.obj);
                } else {
                    if (message.what == 2) {
                        DelayedTarget delayedTarget = (DelayedTarget) message.obj;
                        delayedLoader.targetManager.clear(delayedTarget);
                    }
                    // A what of 2, or any code other than 1, reports false; only what 1 reports
                    // the message as handled.
                    success = false;
                }
                return success;
        }
    }
}
