// Stand-in for datatransport's WorkInitializer; nothing is pending to schedule.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public static Object a(WorkInitializer initializer) {
        return null;
    }
}
