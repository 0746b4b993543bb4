// Stand-in for material's MaterialCardView: a frame with a background colour and a stroke.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    private final GradientDrawable shape = new GradientDrawable();
    /**
     * Starts at 2 px, unlike the library's zero, so a stroke colour alone draws a border.
     */
    private int strokeWidth = 2;
    private int strokeColor;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setColor(0xFFFFFFFF);
        setBackground(shape);
    }

    public void setCardBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        shape.setStroke(strokeWidth, color);
    }

    public void setStrokeColor(ColorStateList color) {
        setStrokeColor(color.getDefaultColor());
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        shape.setStroke(width, strokeColor);
    }

    public void setRadius(float radius) {
        shape.setCornerRadius(radius);
    }
}
