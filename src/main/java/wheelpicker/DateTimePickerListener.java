package wheelpicker;

/**
 * Told the date chosen in a DatePicker when it is confirmed (month 1-12).
 */
public interface DateTimePickerListener {
    void onDatePicked(int year, int month, int day);
}
