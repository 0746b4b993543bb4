/*
 * Builds a vertical body with a row of labels above a TimeWheelLayout, and on confirm passes the
 * layout's hour, minute and second to an optional listener. The label views are public so callers
 * can set their text once createBody has run.
 */
package com.org.app2wintrade.util.date.wheel.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import wheelpicker.TimePickedListener;

/**
 * Bottom dialog for choosing a time with a TimeWheelLayout; a row of labels names the wheels.
 */
public class TimePicker extends BasePicker {
    public TimeWheelLayout wheelLayout;
    public TimePickedListener onTimePickedListener;
    public TextView hourLabelView;
    public TextView minuteLabelView;
    public TextView secondLabelView;

    public TimePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBody(Activity activity) {
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        LinearLayout labels = new LinearLayout(activity);
        // Labels are added in wheel order, hour, minute and second, so each sits above its wheel.
        hourLabelView = addLabel(activity, labels);
        minuteLabelView = addLabel(activity, labels);
        secondLabelView = addLabel(activity, labels);
        body.addView(labels);
        wheelLayout = new TimeWheelLayout(activity);
        body.addView(wheelLayout);
        return body;
    }

    private static TextView addLabel(Activity activity, LinearLayout labels) {
        TextView label = new TextView(activity);
        label.setGravity(Gravity.CENTER);
        // A zero width with weight 1 makes the three labels split the row equally.
        labels.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return label;
    }

    @Override
    protected void onOk() {
        if (onTimePickedListener != null) {
            // The hour arrives as 0..23 even in twelve-hour modes, and the second is 0 when the
            // second wheel is hidden.
            onTimePickedListener.onTimePicked(wheelLayout.getSelectedHour(), wheelLayout.getSelectedMinute(), wheelLayout.getSelectedSecond());
        }
    }
}
