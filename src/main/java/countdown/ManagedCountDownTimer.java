package countdown;

import com.org.app2wintrade.fragment.TradeFragmentCallback;

/**
 * The down-order countdown: when it runs out before the order's answer came, the listener hears of
 * the timeout.
 */
public class ManagedCountDownTimer extends DownOrderCountdownTimer {
    public TradeFragmentCallback listener;

    public ManagedCountDownTimer(long millisInFuture, long interval) {
        super(null, millisInFuture, interval, 0);
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onDownOrderTimeout();
        }
    }
}
