/*
 * Draws an x-axis strip: a theme-colored background, then text labels centered at caller-supplied
 * x positions on a fixed baseline. labels and xPositions are parallel lists, so entry i of each
 * makes one label. The label color is set at construction and the background color on the first
 * draw, both from theme setting 2.
 */
package com.org.app2wintrade.chart;

import app.resources.ColorResources;

import app.ui.AppUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.org.viewlibrary.util.CommonTools;

import java.util.ArrayList;
import java.util.List;

/**
 * X轴View
 */
public class XAxisViewResult extends View {

    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * xPositions needs at least as many entries as this list, or onDraw throws
     * IndexOutOfBoundsException.
     */
    public List<String> labels = new ArrayList<>();
    public List<Float> xPositions = new ArrayList();
    /**
     * 0 means unresolved. onDraw resolves it once, so later theme changes are not picked up, and a
     * caller-set 0 is replaced.
     */
    public int backgroundColor = 0;

    public XAxisViewResult(Context context) {
        super(context);
        initPaint();
    }

    public XAxisViewResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        // 8 dp is converted to pixels so the text keeps the same physical size across densities.
        float labelTextSize = CommonTools.dip2px(getContext(), 8);
        labelPaint.setTextSize(labelTextSize);
        // Centered alignment makes each x position the middle of its label, not its left edge.
        labelPaint.setTextAlign(Paint.Align.CENTER);
        //仅仅设置X轴刻度文字颜色
        if (AppUtil.getThemeSetting() == 2) {
            if (labelPaint != null) {
                labelPaint.setColor(Color.parseColor("#4A000000"));
            }
        }else {
            if (labelPaint != null) {
                labelPaint.setColor(Color.parseColor("#4e5f7c"));
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //白天模式横轴数据与背景色保持一致
        if (backgroundColor == 0) {
            if (AppUtil.getThemeSetting() == 2) {
                backgroundColor = getResources().getColor(ColorResources.color_F3F6F9);
            }else {
                backgroundColor = getResources().getColor(ColorResources.color_002042);
            }
        }
        canvas.drawColor(backgroundColor);
        for (int i = 0; i < labels.size(); i++) {
            // The baseline is a fixed 24 px from the top, whatever the view height.
            canvas.drawText(labels.get(i), xPositions.get(i), 24, labelPaint);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }
}
