package app.tracking;

import android.os.CountDownTimer;

/**
 * Who a callback reports to. For the chart, target and frame are the KChartFrameLayout that owns
 * the view; for a deposit, handler is the DepositPaymentHandler; for a payment status poll,
 * target is the poll timer, and a final answer (success or failure) stops the polling.
 */
public final class ChartHost {
    public final Object target;
    public final Object frame;
    public final Object handler;

    public ChartHost(Object target) {
        this.target = target;
        this.frame = target;
        this.handler = target;
    }

    public void onPaymentSuccess() {
        stopPolling();
    }

    public void onPaymentFailure() {
        stopPolling();
    }

    public void onTaskFailed() {
        stopPolling();
    }

    public void onCheckoutFailed() {
        stopPolling();
    }

    /** Ends the poll timer and cancels the calls still in flight (the timer's onFinish). */
    private void stopPolling() {
        if (target instanceof CountDownTimer) {
            CountDownTimer timer = (CountDownTimer) target;
            timer.cancel();
            timer.onFinish();
        }
    }
}
