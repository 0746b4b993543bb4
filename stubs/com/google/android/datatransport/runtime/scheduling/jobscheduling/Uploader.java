// Stand-in for datatransport's Uploader; nothing is queued, so nothing is uploaded.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public static Object c(Uploader uploader) {
        return null;
    }
}
