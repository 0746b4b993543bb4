/*
 * Periodic socket health check for a Base2wintradeSocketFragment. It acts only while connected and
 * in the foreground, stops the schedule once the activity is destroyed, and lets the first two
 * runs pass after the delay count is reset. It compares the time since the last quotation and
 * since the last heartbeat response against fixed limits, then either closes the connection or
 * requests a new heartbeat. It also logs once when quotations have been silent for over 10
 * seconds.
 */
package com.org.app2wintrade.base;

import com.org.commonrequestlibrary.socket.SocketManage;

import analytics.AnalyticsTracker;

public final class HeartCheckRunnable implements Runnable {
    public final Base2wintradeSocketFragment fragment;

    public HeartCheckRunnable(Base2wintradeSocketFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Base2wintradeSocketFragment base2wintradeSocketFragment = this.fragment;
        if (base2wintradeSocketFragment.isConnect()) {
            if (!base2wintradeSocketFragment.appIsBack) {
                if (base2wintradeSocketFragment.isActivityIsDestroy()) {
                    Base2wintradeSocketFragment.stopResponseTimeSchedule(base2wintradeSocketFragment);
                    return;
                }
                // Skip the first checks after coming back to the foreground
                if (Base2wintradeSocketFragment.getIsBackToFrontDelayCount(base2wintradeSocketFragment) < 2) {
                    Base2wintradeSocketFragment.setIsBackToFrontDelayCount(base2wintradeSocketFragment, Base2wintradeSocketFragment.getIsBackToFrontDelayCount(base2wintradeSocketFragment) + 1);
                    return;
                }
                long lastLineTime = base2wintradeSocketFragment.lastLineResponseTime;
                // A zero timestamp means nothing has been recorded yet, so the gap checks are
                // skipped.
                if (lastLineTime > 0 && Base2wintradeSocketFragment.getLastHeartResponseTime(base2wintradeSocketFragment) > 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long subQuotation = currentTimeMillis - lastLineTime;
                    long subHeart = currentTimeMillis - Base2wintradeSocketFragment.getLastHeartResponseTime(base2wintradeSocketFragment);
                    // Times are in milliseconds. With 3000 ms since the last quotation and 12000
                    // ms since the last heartbeat, the connection is closed. With 3000 and 8000,
                    // the quotation time is reset and a heartbeat is requested.
                    if (subQuotation > 2000 && subHeart > 10000) {
                        if (SocketManage.getInstance().isConnect()) {
                            base2wintradeSocketFragment.closeConnect("limit subQuotation:" + subQuotation + ",subHeart:" + subHeart);
                        }
                    } else if (subQuotation > 2000 && subHeart <= 10000) {
                        base2wintradeSocketFragment.lastLineResponseTime = System.currentTimeMillis();
                        base2wintradeSocketFragment.requestHeartBeat();
                    }
                }
                long lastLineTime2 = base2wintradeSocketFragment.lastLineResponseTime2;
                if (lastLineTime2 > 0 && System.currentTimeMillis() - lastLineTime2 > 10000) {
                    String message = "no quotation:,dexTime:" + (System.currentTimeMillis() - lastLineTime2);
                    AnalyticsTracker.getInstance().recordDepositMsg("HeartCheck", "main", "loadComplete", message, null);
                    // Zeroing the timestamp makes this log fire only once, until the field is set
                    // again.
                    base2wintradeSocketFragment.lastLineResponseTime2 = 0L;
                    return;
                }
            }
        }
    }
}
