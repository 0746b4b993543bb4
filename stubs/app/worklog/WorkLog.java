// Stand-in for okhttp's concurrent TaskLogger: FINE log lines about a work item's runs.
package app.worklog;

import app.work.WorkItem;
import app.work.WorkQueue;
import app.work.WorkRunner;

import java.util.logging.Level;

public final class WorkLog {
    private WorkLog() {
    }

    public static void log(WorkItem item, WorkQueue queue, String message) {
        WorkRunner.logger.log(Level.FINE, queue.name + " " + message + ": " + item.name);
    }

    /** A duration in ns as whole µs, ms or s, e.g. 2500000 -> "3 ms". */
    public static String formatDuration(long ns) {
        if (ns <= -999_500_000L || ns >= 999_500_000L) {
            return ((ns + (ns < 0 ? -500_000_000L : 500_000_000L)) / 1_000_000_000L) + " s ";
        }
        if (ns <= -999_500L || ns >= 999_500L) {
            return ((ns + (ns < 0 ? -500_000L : 500_000L)) / 1_000_000L) + " ms";
        }
        return ((ns + (ns < 0 ? -500L : 500L)) / 1_000L) + " µs";
    }
}
