/*
 * Wraps Android's CountDownTimer for three screens, with each constructor fixing the duration and
 * the mode that onTick and onFinish branch on. Mode 0 shows minutes and seconds on the payment
 * progress sheet for a length the caller chooses, and dismisses the sheet at the end. Mode 1 runs
 * 30 seconds with no per-tick work and logs an analytics event when time runs out. Mode 2 runs 8
 * seconds, shows a seconds-remaining message, and on finish acts on the browser fragment only when
 * its g0 view is not visible.
 */
package app.payment.sheet;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.u0_2;

import analytics.AnalyticsTracker;
import reporting.CrashReporter;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.org.app2wintrade.activity.webview.WebViewCommonActivity;

import easypay.actions.EasypayBrowserFragment;
import easypay.actions.GAEventManager;

public final class CountdownTimer extends CountDownTimer {
    public final Object target;
    /**
     * Receives two ints (minutes, seconds) in mode 0, is the message prefix in mode 2, and is
     * passed along with the log text in mode 1.
     */
    public final String format;
    public final int mode;

    @Override
    public void onFinish() {
        String fmt = this.format;
        Object target = this.target;
        switch (mode) {
            case 0: {
                PaymentProgressSheet sheet = (PaymentProgressSheet) target;
                // The display is forced to zero before dismissal, because the last tick can fire
                // with up to a second still left.
                sheet.timerText.setText(String.format(fmt, 0, 0));

                CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) sheet.checkoutHost;
                activity.d.o();
                // Dismissing fires the sheet's DismissListener, which cancels this timer and the
                // poll timer.
                sheet.dismiss();
                break;
            }
            case 1: {
                AnalyticsTracker instance = AnalyticsTracker.getInstance();
                StringBuilder sb = new StringBuilder();
                sb.append("order no:");
                WebViewCommonActivity webViewCommonActivity = (WebViewCommonActivity) target;
                sb.append(WebViewCommonActivity.getOrderNo(webViewCommonActivity));
                sb.append(",");
                // The text is built as "order no:", the order number, a comma, the pay channel,
                // and then "load time: 30s, url:"; the 30s matches the mode-1 duration.
                AnalyticsTracker.logEvent("pay_url", "pay_web", "loadComplete", u0_2.p(sb.append(WebViewCommonActivity.getCurrentPayChannel(webViewCommonActivity)).append("load time: 30s, url:"), fmt, instance), null);
                break;
            }
            default: {
                EasypayBrowserFragment fragment = (EasypayBrowserFragment) target;
                // Nothing happens while g0 is VISIBLE; otherwise C() runs, and when J exists three
                // calls are made on it and isPauseButtonTapped is stored as false in its map and
                // logged.
                if (fragment.g0.getVisibility() != View.VISIBLE) {
                    fragment.C();
                    GAEventManager event = fragment.J;
                    if (event != null) {
                        event.f(true);
                        fragment.J.i(false);
                        fragment.J.g(0, false);
                        GAEventManager manager = fragment.J;
                        manager.a.put("isPauseButtonTapped", Boolean.FALSE);
                        CrashReporter.log(manager, "AssistAnalytics:isPauseButtonTapped:false");
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Object target = this.target;
        String fmt = this.format;
        switch (mode) {
            case 0: {
                // Example: 125000 ms left gives 125000 / 60000 = 2 minutes and 125000 / 1000 % 60
                // = 5 seconds.
                int minutes = (int) (millisUntilFinished / 60000);
                int seconds = (int) (millisUntilFinished / 1000 % 60);
                PaymentProgressSheet sheet = (PaymentProgressSheet) target;
                sheet.timerText.setText(String.format(fmt, minutes, seconds));
                break;
            }
            case 1: {
                break;
            }
            default: {
                // Whole seconds, truncated: 7999 ms gives 7.
                long millis = millisUntilFinished / 1000;
                String message;

                // More than one second uses "seconds" and exactly one uses "second"; below one
                // second onFinish is called directly and the text is cleared.
                if (millis > 1L) {
                    message = fmt + " " + millis + " seconds";
                } else if (millis == 1L) {
                    message = fmt + " " + millis + " second";
                } else {
                    onFinish();
                    message = "";
                }
                EasypayBrowserFragment fragment = (EasypayBrowserFragment) target;
                fragment.d0.setText(message);
                break;
            }
        }
    }

    public CountdownTimer(WebViewCommonActivity activity, String string) {
        // Mode 1: runs 30 seconds with 1-second ticks.
        super(30000L, 1000);
        mode = 1;
        target = activity;
        this.format = string;
    }

    public CountdownTimer(EasypayBrowserFragment fragment, String string) {
        // Mode 2: runs 8 seconds with 1-second ticks.
        super(8000L, 1000);
        mode = 2;
        target = fragment;
        this.format = string;
    }

    /**
     * Mode 0: the caller supplies the length l and the tick interval q, and the progress sheet
     * passes 5 minutes and 1 second.
     */
    public CountdownTimer(PaymentProgressSheet pv, long l, long q, String string) {
        super(l, q);
        mode = 0;
        target = pv;
        this.format = string;
    }

    private void reset(long l) {
    }
}
