/*
 * Wraps a DateWheelLayout as the dialog body and, on confirm, hands the selected year, month and
 * day to an optional listener.
 */
package com.org.app2wintrade.util.date.wheel.widget;

import android.app.Activity;
import android.view.View;

import wheelpicker.DateTimePickerListener;

/**
 * Bottom dialog for choosing a date with a DateWheelLayout.
 */
public class DatePicker extends BasePicker {
    public DateWheelLayout wheelLayout;
    public DateTimePickerListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBody(Activity activity) {
        // The layout is kept in this field because onOk reads the selection from it, so the values
        // passed on come from the wheels made here.
        wheelLayout = new DateWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        // With no listener set, confirming does nothing here; the month is passed 1-based, as the
        // wheel holds it.
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
        }
    }
}
