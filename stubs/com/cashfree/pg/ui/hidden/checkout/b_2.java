// Stand-in for a shrunk Cashfree checkout runnable: kind 2 ends the checkout screen after an order error.
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Activity;

public class b_2 implements Runnable {
    public final Activity activity;
    public final int kind;

    public b_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
