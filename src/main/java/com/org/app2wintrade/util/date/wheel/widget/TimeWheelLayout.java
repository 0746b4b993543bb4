/*
 * Holds three wheels and converts between the 24-hour time callers use and what the hour wheel
 * shows, hiding the second wheel in modes without seconds. In twelve-hour modes the wheel shows
 * 1..12, and the afternoon flag, set only by setDefaultValue, restores the half of the day when
 * the hour is read. setTimeMode belongs before setDefaultValue, since the mode decides how the
 * default hour is mapped.
 */
package com.org.app2wintrade.util.date.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import datetime.TimeHelper;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

/**
 * Hour, minute and second wheels. Mode 0 is 24 hours without seconds, 1 is 24 hours with seconds,
 * 2 is 12 hours without seconds and 3 is 12 hours with seconds.
 */
public class TimeWheelLayout extends BaseWheelLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;
    private int timeMode;
    /**
     * True when the last default hour was 12 or later; no wheel shows it, so scrolling never
     * changes it.
     */
    private boolean afternoon;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourWheel = addWheel();
        minuteWheel = addWheel();
        secondWheel = addWheel();
        minuteWheel.setMinValue(0);
        minuteWheel.setMaxValue(59);
        secondWheel.setMinValue(0);
        secondWheel.setMaxValue(59);
        // Starts in mode 0: hours 0..23 without seconds.
        setTimeMode(0);
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
        if (isTwelveHourFormat()) {
            // Changing mode does not convert the hour already on the wheel; NumberPicker clamps it
            // to the new bounds, so 18 becomes 12 after a switch to twelve-hour mode.
            hourWheel.setMinValue(1);
            hourWheel.setMaxValue(12);
        } else {
            hourWheel.setMinValue(0);
            hourWheel.setMaxValue(23);
        }
        // Only modes 1 and 3 show the second wheel.
        secondWheel.setVisibility(timeMode == 1 || timeMode == 3 ? VISIBLE : GONE);
    }

    public boolean isTwelveHourFormat() {
        return timeMode == 2 || timeMode == 3;
    }

    public void setTimeFormatter(TimeFormatter timeFormatter) {
        hourWheel.setFormatter(value -> timeFormatter.formatHour(value));
        minuteWheel.setFormatter(value -> timeFormatter.formatMinute(value));
        secondWheel.setFormatter(value -> timeFormatter.formatSecond(value));
    }

    public void setDefaultValue(TimeHelper time) {
        int hour = time.hour;
        afternoon = hour >= 12;
        if (isTwelveHourFormat()) {
            // 14 becomes 2, and 0 and 12 both become 12.
            hour = hour % 12 == 0 ? 12 : hour % 12;
        }
        hourWheel.setValue(hour);
        minuteWheel.setValue(time.minute);
        secondWheel.setValue(time.second);
    }

    public int getSelectedHour() {
        int hour = hourWheel.getValue();
        if (isTwelveHourFormat()) {
            // The reverse of setDefaultValue: 12 maps to 0 before 12 is added for the afternoon,
            // so 12 gives 12 in the afternoon and 0 otherwise, and 2 in the afternoon gives 14.
            hour = hour % 12 + (afternoon ? 12 : 0);
        }
        return hour;
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        // A hidden second wheel reads as 0 even if setDefaultValue put another value on it.
        return secondWheel.getVisibility() == VISIBLE ? secondWheel.getValue() : 0;
    }
}
