package datetime;

import java.util.Calendar;

/**
 * A time of day for the time wheels: hour (0 to 23), minute and second.
 */
public class TimeHelper {
    public int hour;
    public int minute;
    public int second;

    /** The current time of day. */
    public static TimeHelper getNow() {
        Calendar calendar = Calendar.getInstance();
        TimeHelper time = new TimeHelper();
        time.hour = calendar.get(Calendar.HOUR_OF_DAY);
        time.minute = calendar.get(Calendar.MINUTE);
        time.second = calendar.get(Calendar.SECOND);
        return time;
    }
}
