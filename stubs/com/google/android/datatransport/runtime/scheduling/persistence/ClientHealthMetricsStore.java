// Stand-in for datatransport's ClientHealthMetricsStore; no metrics are kept.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class ClientHealthMetricsStore {
    public Object loadClientMetrics() {
        return null;
    }
}
