package sdk;

import android.util.Log;

import java.util.List;

/**
 * Gets the outcome of a report upload. kind 1: one instrument report; kind 2: a list of error
 * reports.
 */
public final class ReportCallback {
    public final Object reports;
    public final int kind;

    public ReportCallback(Object reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }

    public void onCompleted(Request request) {
        int count = kind == 2 ? ((List<?>) reports).size() : 1;
        Log.d(Request.TAG, "report upload done: " + request.path + " (" + count + ")");
    }
}
