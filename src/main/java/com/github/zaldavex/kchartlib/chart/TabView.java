/*
 * Draws the tab text through TextView, then, while the view is selected, paints a bar in
 * indicatorPaint's colour along the bottom edge; setIndicatorColor updates the paint and redraws.
 */
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One tab of KChartTabView: its text, with an indicator line under it while selected.
 */
public class TabView extends TextView {
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // The bar is 2dp converted to pixels: at density 3 it is 6px tall, spanning the full
            // width at the bottom.
            float height = getResources().getDisplayMetrics().density * 2.0F;
            canvas.drawRect(0.0F, getHeight() - height, getWidth(), getHeight(), indicatorPaint);
        }
    }
}
