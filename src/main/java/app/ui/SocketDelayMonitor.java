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

    public final void onServerTime(long sTime2) {
        long j = sTime2;
        long j3 = this.sTime;
        // Estimated server time is the anchored server time plus the elapsed realtime since the
        // anchor, or 0 before any anchor. Example: anchor 1,000,000 at elapsed 50,000; now elapsed
        // 53,000 gives 1,003,000. An incoming 997,000 then gives a delay of 6000, which is
        // reported.
        long today = j3 == 0 ? j3 : (SystemClock.elapsedRealtime() - sysTime) + this.sTime;
        long j4 = today - j;
        // Subtraction overflowed
        if ((today ^ j) < 0 && (today ^ j4) < 0) {
            throw new ArithmeticException();
        }
        // Re-anchors only when the incoming time is more than 1000 ms ahead of the estimate. The
        // first call re-anchors for any server time above 1000, since the estimate is 0.
        if (j4 + 1000 < 0) {
            this.sTime = j;
            sysTime = SystemClock.elapsedRealtime();
        }
        // Reported once per stretch of delay; the flag resets only when a message arrives within
        // 5000 ms.
        if (j4 > 5000) {
            if (!delayReported) {
                LogUtil.e("socket_delay", "socket latest time:" + j + "currentServerTime:" + today + ", serverTime:" + this.sTime + ", subTime(currentServerTime-sTime):" + j4 + ", localTotalTime:" + (SystemClock.elapsedRealtime() - sysTime) + ", localSystemClockRealTime:" + sysTime);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long j5 = sysTime;
                long j6 = elapsedRealtime - j5;
                AnalyticsTracker v = AnalyticsTracker.getInstance();
                StringBuilder sb = new StringBuilder("socket latest time:");
                sb.append(j);
                sb.append("currentServerTime:");
                sb.append(today);
                sb.append(", serverTime:");
                sb.append(this.sTime);
                sb.append(", subTime(currentServerTime-sTime):");
                sb.append(j4);
                sb.append(", localTotalTime:");
                sb.append(j6);
                sb.append(", localSystemClockRealTime:");
                sb.append(j5);
                v.getClass();
                AnalyticsTracker.track("time_max_five_second", "socket_delay", "response", sb.toString(), null);
                delayReported = true;
                return;
            }
            return;
        }
        delayReported = false;
    }
}
