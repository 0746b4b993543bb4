package shared;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Text helpers.
 */
public final class TextUtilities {

    private TextUtilities() {
    }

    /** value followed by suffix, e.g. ("12", "") gives "12"; null gives "null". */
    public static String concat(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }

    /** The time in milliseconds written with the format. */
    public static String formatTime(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }
}
