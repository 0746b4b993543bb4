// Stand-in for okhttp's concurrent TaskLogger: FINE log lines about a task's runs.
package okhttp3.internal.concurrent;

import java.util.logging.Level;

public final class TaskLoggerKt {
    private TaskLoggerKt() {
    }

    public static void log(Task task, TaskQueue queue, String message) {
        TaskRunner.logger.log(Level.FINE, queue.name + " " + message + ": " + task.name);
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
