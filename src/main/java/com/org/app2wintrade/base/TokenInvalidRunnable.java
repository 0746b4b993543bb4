/*
 * Runnable whose action depends on type. Type 0 clears isTokenInvolidCall on a
 * Base2wintradeActivity, type 1 clears it on a Base2wintradeBindingActivity, and any other value
 * passes target as a String to handleAttributionResponse. target must match the type, or the cast
 * throws ClassCastException.
 */
package com.org.app2wintrade.base;

import app.ui.AnalyticsManager;

public final class TokenInvalidRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TokenInvalidRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((Base2wintradeActivity) this.target).isTokenInvolidCall = false;
                return;
            case 1:
                ((Base2wintradeBindingActivity) this.target).isTokenInvolidCall = false;
                return;
            default:
                AnalyticsManager.getInstance().handleAttributionResponse((String) this.target);
                return;
        }
    }
}
