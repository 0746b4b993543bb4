// Stand-in for the ThinkingData SDK's plugin reporter (shrunk name): a tracks a plugin's report on one SDK instance.
package cn.thinkingdata.analytics.utils.plugin;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

public final class b_2 {
    private b_2() {
    }

    public static void a(a_2 report, ThinkingAnalyticsSDK sdk) {
        sdk.track(report.eventName, report.properties);
    }
}
