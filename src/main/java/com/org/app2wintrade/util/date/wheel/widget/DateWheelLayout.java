/*
 * Keeps three number wheels linked so that year, month and day form a date inside the range given
 * to setRange. A change on the year or month wheel runs updateRanges. It narrows the month wheel
 * to the range's edge months in the first and last year. It then narrows the day wheel to the
 * month's length or to the range's edge days, and moves any value that falls outside back in.
 * setRange sets the year, then the month, then the day, and runs updateRanges between them,
 * because each wheel's bounds depend on the wheel before it.
 */
package com.org.app2wintrade.util.date.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Calendar;

import datetime.DateValue;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

/**
 * Year, month and day wheels inside a range. The day wheel follows the length of the chosen
 * month; the month wheel is limited at the range's first and last year.
 */
public class DateWheelLayout extends BaseWheelLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateValue startValue;
    private DateValue endValue;
    private DateFormatter dateFormatter;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        // Only year and month drive the linkage; nothing depends on the day wheel.
        NumberPicker.OnValueChangeListener linkage = (picker, oldVal, newVal) -> updateRanges();
        yearWheel.setOnValueChangedListener(linkage);
        monthWheel.setOnValueChangedListener(linkage);
        // Until a caller sets a range, the range is the single day of today, so all wheels are
        // pinned to today; Calendar months are 0-based, hence the +1.
        Calendar calendar = Calendar.getInstance();
        DateValue today = new DateValue();
        today.year = calendar.get(Calendar.YEAR);
        today.month = calendar.get(Calendar.MONTH) + 1;
        today.day = calendar.get(Calendar.DAY_OF_MONTH);
        setRange(today, today, today);
    }

    /**
     * Mode 0 shows year, month and day; 1 year and month; 2 month and day.
     */
    public void setDateMode(int dateMode) {
        // Mode 2 hides the year and mode 1 hides the day, and any other value shows all three; a
        // hidden wheel keeps its value and is still returned by its getter.
        yearWheel.setVisibility(dateMode == 2 ? GONE : VISIBLE);
        dayWheel.setVisibility(dateMode == 1 ? GONE : VISIBLE);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        // The wheels keep plain integers and only their labels go through the formatter, so the
        // selected values are unaffected.
        yearWheel.setFormatter(value -> dateFormatter.formatYear(value));
        monthWheel.setFormatter(value -> dateFormatter.formatMonth(value));
        dayWheel.setFormatter(value -> dateFormatter.formatDay(value));
    }

    public void setRange(DateValue startValue, DateValue endValue, DateValue defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheel.setMinValue(startValue.year);
        yearWheel.setMaxValue(endValue.year);
        // NumberPicker clamps a value outside min..max, so a default outside the range lands on
        // the nearest bound.
        yearWheel.setValue(defaultValue.year);
        // Each updateRanges sets the next wheel's bounds before its default is applied; e.g. start
        // 2020-03-15 with default 2020-05-10: year 2020 gives months 3..12, then May gives days
        // 1..31.
        updateRanges();
        monthWheel.setValue(defaultValue.month);
        updateRanges();
        dayWheel.setValue(defaultValue.day);
    }

    private void updateRanges() {
        int year = yearWheel.getValue();
        int minMonth = year == startValue.year ? startValue.month : 1;
        int maxMonth = year == endValue.year ? endValue.month : 12;
        int month = monthWheel.getValue();
        setWheelRange(monthWheel, minMonth, maxMonth);
        // An old month outside the new bounds is reset to the first month or clamped, as
        // resetWhenLinkage decides; e.g. bounds 3..12 with month 1 gives 3 either way, but month
        // 12 with bounds 1..5 gives 1 or 5.
        if (month < minMonth || month > maxMonth) {
            monthWheel.setValue(resetWhenLinkage ? minMonth : Math.max(minMonth, Math.min(maxMonth, month)));
        }
        // The month is read again because the step above may have changed it.
        month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields so that only year and month decide the maximum;
        // month - 1 converts to Calendar's 0-based month, and February 2024 gives 29 days, 2023
        // gives 28.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int minDay = year == startValue.year && month == startValue.month ? startValue.day : 1;
        // In the range's last month the end day caps the wheel instead of the month's length.
        int maxDay = year == endValue.year && month == endValue.month ? endValue.day : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayWheel.getValue();
        setWheelRange(dayWheel, minDay, maxDay);
        if (day < minDay || day > maxDay) {
            dayWheel.setValue(resetWhenLinkage ? minDay : Math.max(minDay, Math.min(maxDay, day)));
        }
    }

    private static void setWheelRange(NumberPicker wheel, int min, int max) {
        // NumberPicker checks min against the current max, so the range is widened first.
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        // Example: going from 20..31 to 1..10 first lowers the minimum to 1 so that the maximum 10
        // is never below it, then the maximum is set to 10 and the minimum to 1.
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    /**
     * Month and day are 1-based, as shown on the wheels.
     */
    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
