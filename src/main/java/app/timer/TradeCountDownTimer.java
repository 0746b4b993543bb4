package app.timer;

import android.os.CountDownTimer;

import com.org.app2wintrade.fragment.BaseTradeFragment;

/**
 * Counts down while the trade screen is in the background (kind 2, started by timeDownStart and
 * cancelled when the app comes back to the front). When it runs out, the socket is closed; the
 * front handler reconnects when it finds the socket closed.
 */
public final class TradeCountDownTimer extends CountDownTimer {
    public final int kind;
    public final BaseTradeFragment fragment;

    public TradeCountDownTimer(BaseTradeFragment fragment, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (this.kind == 2 && !this.fragment.isActivityIsDestroy()) {
            this.fragment.closeConnect("backgroundTimeOut");
        }
    }
}
