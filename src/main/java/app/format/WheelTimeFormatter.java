package app.format;

/**
 * Texts of the hour and minute wheels.
 */
public interface WheelTimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatTwoDigits(int value);
}
