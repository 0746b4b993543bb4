package wheelpicker;

/**
 * Told the time chosen in a TimePicker when it is confirmed (hour 0-23).
 */
public interface TimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
