/*
 * Adds retried landscape switching to the base activity. When the base onCreate finds landscape
 * requested but the screen still in portrait, checkLandScreenChangeSuccess queues message 1 five
 * seconds later, up to five tries. changeScreenToLand calls the subclass's forChangeScreenToLand
 * only when the shared MyContext.landChanging flag is clear, and queues message 2. onDestroy drops
 * all pending messages.
 */
package com.org.app2wintrade.base;

import android.os.Handler;

import analytics.AnalyticsTracker;

import com.org.app2wintrade.MyContext;

public abstract class Base2WintradeLandActivity extends Base2wintradeActivity {
    private int tryAutoChangeCount = 0;

    private Handler changeOrientationHandler = new Handler(new WintradeHandlerCallback(this, 2));

    private void changeScreenToLand() {
        if (MyContext.instance.landChanging) {
            AnalyticsTracker.report("force_roll", "main", "request", "return", null);
        } else if (isRecreate) {
            forChangeScreenToLand();
            MyContext.instance.landChanging = true;
            changeOrientationHandler.sendEmptyMessageDelayed(2, 5000L);
        }
        MyContext.instance.landChanging = true;
    }

    public abstract void forChangeScreenToLand();

    public static int getTryAutoChangeCount(Base2WintradeLandActivity activity) {
        return activity.tryAutoChangeCount;
    }

    public static void setTryAutoChangeCount(Base2WintradeLandActivity activity, int count) {
        activity.tryAutoChangeCount = count;
    }

    public static void triggerLandChange(Base2WintradeLandActivity activity) {
        activity.changeScreenToLand();
    }

    @Override
    public void checkLandScreenChangeSuccess() {
        super.checkLandScreenChangeSuccess();
        if (this.isRecreate) {
            // Retries stop once tryAutoChangeCount reaches 5; this class never increments it, so
            // only setTryAutoChangeCount changes it.
            if (this.tryAutoChangeCount < 5) {
                this.changeOrientationHandler.sendEmptyMessageDelayed(1, 5000L);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.changeOrientationHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
