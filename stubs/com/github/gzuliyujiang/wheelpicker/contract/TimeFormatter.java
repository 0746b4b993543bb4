// Stand-in for the wheel picker library's TimeFormatter.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Text of the time wheels (the wheel picker's time formatter).
 */
public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
