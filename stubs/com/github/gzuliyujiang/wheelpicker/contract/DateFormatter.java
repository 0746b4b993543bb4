// Stand-in for the wheel picker library's DateFormatter.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Text of the date wheels (the wheel picker's date formatter).
 */
public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
