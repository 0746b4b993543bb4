/*
 * Draws y-axis price labels on a surface view. All labels share one x position near the right
 * edge, and each label is drawn at its y value. updateData replaces the held values and labels
 * only when they differ, then asks drawThread to redraw. drawFrame paints the background and then
 * works from copies of the lists taken at the start of the frame. yValues and labels are parallel:
 * entry i of each forms one label.
 */
package com.org.app2wintrade.chart;

import androidx.core.content.ContextCompat;

import charting.ChartResources;

import app.resources.ColorResources;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.zaldavex.kchartlib.chart.MySurfaceView;

import app.ui.AppUtil;

import java.util.ArrayList;

/**
 * Y轴View
 */
public class YAxisView extends MySurfaceView {
    /**
     * Gap in pixels between the label's right end and the view's right edge.
     */
    public final int marginRight = 10;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int viewWidth = 0;
    public int backgroundColor = 0;
    /**
     * One width shared by every label. It comes from updateData or, when not positive, is measured
     * from the first drawable label.
     */
    public float labelWidth = 0;

    public final ArrayList<Float> yValues = new ArrayList<>();
    /**
     * Per-frame snapshots filled in drawFrame. updateData also treats them as empty until a frame
     * has run.
     */
    public final ArrayList<Float> yValuesCopy = new ArrayList<>();
    public final ArrayList<String> labels = new ArrayList<>();
    public final ArrayList<String> labelsCopy = new ArrayList<>();


    public YAxisView(Context context) {
        super(context);
        initTextPaint();
    }

    public YAxisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextPaint();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for drawFrame, which places labels relative to the right edge.
        viewWidth = w;
    }

    @Override
    public final void onDrawError(String threadName, Exception e) {
    }

    @Override
    public final void drawFrame(Canvas canvas) {
        if (backgroundColor == 0) {
            if (AppUtil.getThemeSetting() == 2) {
                backgroundColor = getResources().getColor(ChartResources.color_chart_surface_bg_light);
            } else {
                backgroundColor = getResources().getColor(ChartResources.color_chart_surface_bg_dark);
            }
        }

        canvas.drawColor(backgroundColor);
        if (yValues == null)
            return;

        // The loop reads these snapshots, while updateData clears and refills the originals.
        yValuesCopy.clear();
        yValuesCopy.addAll(yValues);
        labelsCopy.clear();
        labelsCopy.addAll(labels);

        float yTmpPosition = 0;
        for (int i = 0; i < yValuesCopy.size(); i++) {
            Float yValue = yValuesCopy.get(i);
            // Pairs are drawn only up to the shorter of the two lists.
            if (i >= labelsCopy.size()) {
                break;
            }
            String label = labelsCopy.get(i);
            // Skipping a null value or an empty label keeps the remaining pairs at their own
            // indices.
            if (yValue == null || TextUtils.isEmpty(label)) {
                continue;
            }
            if (labelWidth <= 0) {
                // Measured once, from the first drawable label, so every later label is placed as
                // if it were that width.
                labelWidth = labelPaint.measureText(label);
            }

            if (yTmpPosition <= 0) {
                // Computed once per frame: viewWidth 120, labelWidth 40 and marginRight 10 give x
                // = 70 for every label, which starts there because the paint keeps left alignment.
                yTmpPosition = viewWidth - labelWidth - marginRight;
            }

            // yValue is used directly as the text baseline in pixels.
            canvas.drawText(label, yTmpPosition, yValue, labelPaint);
        }
    }

    /**
     * Both arguments must be non-null. The data is applied, and b.invalidate() called, only when it differs
     * from what is held.
     */
    public final void updateData(ArrayList<Float> yValues, ArrayList<String> labels, float labelWidth) {
        boolean same = true;
        // Any empty held list, or a size mismatch, counts as changed. Until the first frame fills
        // yValuesCopy, every update is applied.
        if (this.yValues.size() == 0
                || yValuesCopy.size() == 0
                || this.labels.size() == 0
                || labelsCopy.size() == 0
                || this.yValues.size() != yValues.size()
                || this.labels.size() != labels.size()) {
            same = false;
        }
        if (same) {
            for (int i = 0; i < yValues.size(); i++) {
                Float yValue = yValues.get(i);
                if (i >= labels.size()) {
                    break;
                }
                String label = labels.get(i);
                if (yValue == null || TextUtils.isEmpty(label)) {
                    continue;
                }
                // Positions where the new value is null or the new label is empty are skipped, so
                // a difference only there leaves same true.
                if (!yValue.equals(this.yValues.get(i)) || !label.equals(this.labels.get(i))) {
                    same = false;
                    break;
                }
            }
        }
        if (!same) {
            this.yValues.clear();
            this.labels.clear();
            this.yValues.addAll(yValues);
            this.labels.addAll(labels);
            // labelWidth is replaced only when the data changes; passing 0 lets drawFrame measure
            // it.
            this.labelWidth = labelWidth;
            // The redraw is requested only when the superclass holds a draw thread.
            if (drawThread != null) {
                drawThread.invalidate();
            }
        }

    }

    /**
     * Returns the live paint, so changes made through it affect later frames.
     */
    public Paint getmTextPaint() {
        return labelPaint;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setTextSize(float textSize) {
        labelPaint.setTextSize(textSize);
    }

    /**
     * Theme setting 2 selects the day text color; any other value uses the second color.
     */
    public final void initTextPaint() {
        //仅仅设置Y轴刻度文字颜色
        if (AppUtil.getThemeSetting() == 2) {
            labelPaint.setColor(ContextCompat.getColor(getContext(), ChartResources.chart_text_day));
        }else {
            labelPaint.setColor(ContextCompat.getColor(getContext(), ColorResources.color_557795));
        }

    }
}
