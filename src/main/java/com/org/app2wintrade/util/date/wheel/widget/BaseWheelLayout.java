/*
 * Stores style settings in fields and applies them to wheels. Each setter saves its value and
 * restyles every wheel already added, and addWheel styles each new wheel with the current
 * settings, so setters and addWheel work in either order. Wheels share the row width equally.
 */
package com.org.app2wintrade.util.date.wheel.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of wheels (NumberPickers) that share one look: text colours and size, the curtain behind
 * the selected row, the divider (indicator) and whether the wheels wrap around (cyclic).
 */
public abstract class BaseWheelLayout extends LinearLayout {
    /**
     * Wheels in the order they were added, which matches their child order.
     */
    protected final List<NumberPicker> wheels = new ArrayList<>();
    private boolean curtainEnabled;
    private int curtainColor;
    private boolean indicatorEnabled = true;
    /**
     * -1 means unset, leaving NumberPicker's default divider height.
     */
    private float indicatorSize = -1;
    private boolean cyclicEnabled;
    /**
     * -1 is also a valid colour int (opaque white), so the separate flags, not these values,
     * record whether a colour was set.
     */
    private int textColor = -1;
    private int selectedTextColor = -1;
    private boolean textColorSet;
    private boolean selectedTextColorSet;
    /**
     * A value of 0 or less keeps the wheel's default text size.
     */
    private float textSize = -1;
    /**
     * Only stored here; subclasses read it when one wheel changes another.
     */
    protected boolean resetWhenLinkage = true;

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        // Stops the picker's inner edit field from taking focus.
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 splits the row evenly: three wheels each get a third.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheels.add(wheel);
        applyStyle(wheel);
        return wheel;
    }

    protected void applyStyle(NumberPicker wheel) {
        wheel.setWrapSelectorWheel(cyclicEnabled);
        // NumberPicker's setTextColor and setSelectionDividerHeight exist only from API level 29.
        if (selectedTextColorSet) {
            wheel.setTextColor(selectedTextColor);
        } else if (textColorSet) {
            wheel.setTextColor(textColor);
        }
        if (textSize > 0) {
            wheel.setTextSize(textSize);
        }
        // A disabled indicator gets height 0 whatever indicatorSize is; otherwise the size is
        // truncated to whole pixels, so 2.7 becomes 2.
        if (!indicatorEnabled) {
            wheel.setSelectionDividerHeight(0);
        } else if (indicatorSize >= 0) {
            wheel.setSelectionDividerHeight((int) indicatorSize);
        }
        // With the curtain off the background is set to null, which also removes any other
        // background the wheel had.
        wheel.setBackground(curtainEnabled ? new ColorDrawable(curtainColor) : null);
    }

    private void applyStyle() {
        for (NumberPicker wheel : wheels) {
            applyStyle(wheel);
        }
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        applyStyle();
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        applyStyle();
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
        applyStyle();
    }

    public void setIndicatorSize(float indicatorSize) {
        this.indicatorSize = indicatorSize;
        applyStyle();
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
        applyStyle();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.textColorSet = true;
        applyStyle();
    }

    /**
     * The wheel shows one text colour, so the selected colour wins once it is set.
     */
    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        this.selectedTextColorSet = true;
        applyStyle();
    }

    /**
     * @param textSize size in pixels
     */
    public void setTextSize(float textSize) {
        // Passed to NumberPicker.setTextSize, which takes pixels.
        this.textSize = textSize;
        applyStyle();
    }

    /**
     * Whether a dependent wheel (the day after the month changes) jumps back to its first value.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }
}
