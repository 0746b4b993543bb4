package chartutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ChartUtils {
    private ChartUtils() {
    }

    /** The n-th element from the end (1 = last), or null if the list is shorter. */
    public static Object elementFromEnd(int n, List list) {
        if (list == null || n <= 0 || list.size() < n) {
            return null;
        }
        return list.get(list.size() - n);
    }

    /** Formats a time with one of the shared formats; they are not thread-safe. */
    public static String formatTime(long time, SimpleDateFormat format) {
        synchronized (format) {
            return format.format(new Date(time));
        }
    }
}
