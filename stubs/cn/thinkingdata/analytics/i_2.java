// Stand-in for the ThinkingData SDK's instance processor (shrunk name): ThinkingAnalyticsSDK.allInstances runs it on each SDK instance.
package cn.thinkingdata.analytics;

public interface i_2 {
    void b(ThinkingAnalyticsSDK sdk);
}
