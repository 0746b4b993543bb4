/*
 * Clips the image view's drawing to a circle centred in the view whose radius is half the shorter
 * side; the clip is set around the inherited draw and removed afterwards.
 */
package com.cashfree.pg.ui.api.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is cut to the largest circle that fits the view.
 */
public class CircularImageView extends AppCompatImageView {
    private final Path clipPath = new Path();

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The circle is rebuilt each frame so it follows size changes; a 200x100 view gets a
        // circle centred at (100, 50) with radius 50.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
