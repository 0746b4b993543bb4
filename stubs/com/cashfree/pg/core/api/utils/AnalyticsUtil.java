// Stand-in for Cashfree's AnalyticsUtil: whether SDK analytics are on (kept locally).
package com.cashfree.pg.core.api.utils;

public final class AnalyticsUtil {
    public static volatile boolean enabled = true;

    private AnalyticsUtil() {
    }

    public static void a(Boolean on) {
        enabled = on != null && on;
    }
}
