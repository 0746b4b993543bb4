/*
 * A plain View that draws y-axis labels the same way as the surface-view axis. onDraw fills a
 * theme-colored background, snapshots the values and labels, and draws each pair at a shared x
 * near the right edge. It has no change check: callers fill the public lists and trigger a redraw.
 * marginRight starts at 0 and is set lazily to 8 dp.
 */
package com.org.app2wintrade.chart;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.org.viewlibrary.util.CommonTools;

import app.ui.AppUtil;

import java.util.ArrayList;

/**
 * Y轴View
 */
public class YAxisViewResult extends View {
    /**
     * 0 means unset; getMarginRight or the first drawable label in onDraw sets it to 8 dp.
     */
    public int marginRight = 0;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int viewWidth = 0;
    public int backgroundColor = 0;
    public float labelWidth = 0;

    public final ArrayList<Float> yValues = new ArrayList<>();
    public final ArrayList<Float> yValuesCopy = new ArrayList<>();
    public final ArrayList<String> labels = new ArrayList<>();
    public final ArrayList<String> labelsCopy = new ArrayList<>();


    public YAxisViewResult(Context context) {
        super(context);
        initPaint();
    }

    public YAxisViewResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        //仅仅设置Y轴刻度文字颜色
        if (AppUtil.getThemeSetting() == 2) {
            labelPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.color_4A000000));
        }else {
            labelPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.color_557795));
        }
    }

    public Paint getmTextPaint() {
        return labelPaint;
    }

    public int getMarginRight() {
        // Resolved on demand, so callers get the 8 dp margin even before any draw.
        if (marginRight == 0) {
            marginRight = CommonTools.dip2px(getContext(), 8);
        }
        return marginRight;
    }

    public void setTextSize(float textSize) {
        labelPaint.setTextSize(textSize);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //白天模式，背景色保持一致清空白色背景
        if (backgroundColor == 0) {
            if (AppUtil.getThemeSetting() == 2) {
                backgroundColor = getResources().getColor(ColorResources.color_F3F6F9);
            }else {
                backgroundColor = getResources().getColor(ColorResources.color_002042);
            }
        }

        canvas.drawColor(backgroundColor);
        if (yValues == null)
            return;

        // onDraw iterates these copies rather than the public lists that callers refill.
        yValuesCopy.clear();
        yValuesCopy.addAll(yValues);
        labelsCopy.clear();
        labelsCopy.addAll(labels);

        float yTmpPosition = 0;
        for (int i = 0; i < yValuesCopy.size(); i++) {
            Float yValue = yValuesCopy.get(i);
            if (i >= labelsCopy.size()) {
                break;
            }
            String label = labelsCopy.get(i);
            if (yValue == null || TextUtils.isEmpty(label)) {
                continue;
            }

            // Resolved inside the loop, so it only happens once a drawable label exists.
            if (marginRight == 0) {
                marginRight = CommonTools.dip2px(getContext(), 8);
            }
            // Measured only when no positive width was set, and only from the first drawable
            // label.
            if (labelWidth <= 0) {
                labelWidth = labelPaint.measureText(label);
            }

            if (yTmpPosition <= 0) {
                // Shared by every label: viewWidth 100, labelWidth 30 and marginRight 16 put each
                // label's left edge at 54.
                yTmpPosition = viewWidth - labelWidth - marginRight;
            }

            // yValue serves directly as the baseline y in pixels.
            canvas.drawText(label, yTmpPosition, yValue, labelPaint);
        }
    }
}
