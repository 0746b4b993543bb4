/*
 * Keeps an estimate of the server clock from socket timestamps. It reports once when the estimate
 * runs more than five seconds ahead of a received time. The pair sTime and sysTime anchors the
 * estimate: a server time and the elapsedRealtime at which it was taken. The estimate is that
 * anchor plus the local time elapsed since. The report flag clears once a timestamp comes within
 * the limit.
 */
package app.ui;

import android.os.SystemClock;

import analytics.AnalyticsTracker;

import com.org.commonrequestlibrary.util.LogUtil;

/** Tracks the server time from the socket and reports delays over five seconds. */
public final class SocketDelayMonitor {
    public static SocketDelayMonitor instance;

    public boolean delayReported = false;
    public long sTime = 0;
    public long sysTime = 0;

    public final void onServerTime(long serverTime) {
        long anchor = this.sTime;
        // With no anchor yet (sTime 0), the estimate is 0. The first positive timestamp then gives
        // a large negative delay and becomes the anchor.
        long estimate = anchor == 0 ? anchor : (SystemClock.elapsedRealtime() - sysTime) + this.sTime;
        long delay = estimate - serverTime;
        // Subtraction overflowed
        if ((estimate ^ serverTime) < 0 && (estimate ^ delay) < 0) {
            throw new ArithmeticException();
        }
        // A timestamp more than one second ahead of the estimate moves the anchor. Example:
        // estimate 10000 and serverTime 11500 give delay -1500, and -1500 + 1000 < 0, so the
        // anchor becomes 11500.
        if (delay + 1000 < 0) {
            this.sTime = serverTime;
            sysTime = SystemClock.elapsedRealtime();
        }
        // Example: estimate 20000 and serverTime 14000 give delay 6000, which is logged and
        // tracked unless already reported.
        if (delay > 5000) {
            if (!delayReported) {
                LogUtil.e("socket_delay", "socket latest time:" + serverTime + "currentServerTime:" + estimate + ", serverTime:" + this.sTime + ", subTime(currentServerTime-sTime):" + delay + ", localTotalTime:" + (SystemClock.elapsedRealtime() - sysTime) + ", localSystemClockRealTime:" + sysTime);
                // The local elapsed time is read again here, so the tracked string can differ
                // slightly from the logged one.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long anchorRealtime = sysTime;
                long localElapsed = elapsedRealtime - anchorRealtime;
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                StringBuilder sb = new StringBuilder("socket latest time:");
                sb.append(serverTime);
                sb.append("currentServerTime:");
                sb.append(estimate);
                sb.append(", serverTime:");
                sb.append(this.sTime);
                sb.append(", subTime(currentServerTime-sTime):");
                sb.append(delay);
                sb.append(", localTotalTime:");
                sb.append(localElapsed);
                sb.append(", localSystemClockRealTime:");
                sb.append(anchorRealtime);
                tracker.getClass();
                AnalyticsTracker.track("time_max_five_second", "socket_delay", "response", sb.toString(), null);
                // Silences later late timestamps until one arrives within five seconds and clears
                // the flag below.
                delayReported = true;
                return;
            }
            return;
        }
        delayReported = false;
    }
}
