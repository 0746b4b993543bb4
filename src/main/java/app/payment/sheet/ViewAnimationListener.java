/*
 * End-of-animation listener with two targets whose types depend on the mode. Mode 0 follows the
 * progress sheet's success animation and posts a TaskRunnable with the payment on the success view
 * one second later. Any other mode removes the context's toast view from the given parent, or
 * hides it when no parent is given.
 */
package app.payment.sheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import app.dispatch.TaskRunnable;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.org.app2wintrade.MyContext;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    /**
     * The progress sheet in mode 0, or the MyContext in any other mode.
     */
    public final Object firstTarget;
    /**
     * The payment in mode 0; in other modes it is a ViewGroup that may be null.
     */
    public final Object secondTarget;
    public final int mode;

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                super.onAnimationEnd(animation);

                PaymentProgressSheet pv = (PaymentProgressSheet) firstTarget;
                CFDropCheckoutPayment payment = (CFDropCheckoutPayment) secondTarget;

                pv.successView.postDelayed(new TaskRunnable(this, payment, 3), 1000);
                break;
            }

            default: {
                super.onAnimationEnd(animation);
                MyContext ctx = (MyContext) firstTarget;
                ViewGroup parent = (ViewGroup) secondTarget;

                if (parent != null) {
                    ctx.removeToastView(parent, ctx.toastView);
                } else {
                    ctx.hideView(ctx.toastView);
                }
                break;
            }
        }
    }

    public ViewAnimationListener(Object firstTarget, Object secondTarget, int mode) {
        this.mode = mode;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }
}
