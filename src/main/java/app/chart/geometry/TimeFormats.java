/*
 * Holds shared SimpleDateFormat patterns for date-time, time, time-with-seconds and day stamps;
 * the two public ones fix Locale.US, while the private date-time one uses the default locale.
 */
package app.chart.geometry;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class TimeFormats {

    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    public static final SimpleDateFormat timeSecondsFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

}
