/*
 * A View that draws one straight line from its top-left corner to a point sampled from a
 * PathMeasure, at the fraction `progress` of that measure's length. The constructor reads the line
 * color from styled attributes, with a fallback chosen by the theme setting. It also builds the
 * paints and a 300 ms decelerating ValueAnimator running from 0 to 1, with an update handler and a
 * state listener attached. onDraw samples the measure into `position` and draws to that point with
 * linePaint.
 */
package com.org.app2wintrade.chart;

import androidx.core.content.ContextCompat;

import app.chart.AnimatorUpdateHandler;

import app.resources.ColorResources;
import app.resources.StyleableIds;

import app.chart.data.AnimatorStateListener;
import app.chart.data.AnimationListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.ui.AppUtil;

public class KChartLastLineView extends View {

    /**
     * Set once in the constructor and copied into linePaint there, so assigning it later does not
     * recolor the line.
     */
    public int lineColor;
    public AnimationListener animalListener;

    /**
     * Final and assigned true in the constructor only, so the check in onDraw always passes.
     */
    public final boolean ready;

    /**
     * 位置【0】为x位置，位置【1】为y位置
     **/
    public final float[] position = new float[2];

    public float lastValue;

    public KChartLastLineView(Context context) {
        this(context, null);
    }

    public KChartLastLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KChartLastLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ready = true;

        // The TypedArray is recycled in the finally block, so it is released even when reading the
        // color throws.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.KChartLastLineView);

        if (ta != null) {
            try {
                // An explicit line_color attribute wins; theme setting 2 only changes the fallback
                // color used when the attribute is absent.
                if (AppUtil.getThemeSetting() == 2) {
                    lineColor = ta.getColor(StyleableIds.KChartLastLineView_line_color, ContextCompat.getColor(getContext(), ColorResources.color_2064D6));
                } else {
                    lineColor = ta.getColor(StyleableIds.KChartLastLineView_line_color, ContextCompat.getColor(getContext(), ColorResources.white));
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ta.recycle();
            }
        }

        Color.parseColor("#1CFFFFFF");
        Color.parseColor("#00FFFFFF");

        // linePaint takes lineColor, so it must be created after the attribute block has resolved
        // the color.
        linePaint = new Paint();
        // Stroke width scales with screen density: density 3 gives 3 * 0.7 + 0.5 = 2.6 px.
        linePaint.setStrokeWidth(getLineStrokeWidth());
        linePaint.setAntiAlias(false);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);

        fadePaint = new Paint();
        fadePaint.setStrokeWidth(getLineStrokeWidth());
        fadePaint.setAntiAlias(false);
        fadePaint.setColor(getContext().getResources().getColor(ColorResources.color_translate));
        fadePaint.setStyle(Paint.Style.STROKE);

        // The filter clears no flags and sets anti-alias and bitmap filtering on every paint drawn
        // through the canvas once onDraw installs it, so lines are smoothed despite
        // setAntiAlias(false).
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // 动画时间和动画效果
        animator = ValueAnimator.ofFloat(0, 1.0f).setDuration(300);
        // The animation decelerates, so the value moves fastest near 0 and slows as it approaches
        // 1.
        animator.setInterpolator(new DecelerateInterpolator());

        // The handler is called on each animation frame while the value runs from 0 to 1 over 300
        // ms.
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 6));
        animator.addListener(new AnimatorStateListener(1));

        path = new Path();
        Path tempPath = new Path();
        tempPath.moveTo(0, 0);
        tempPath.lineTo(0, 0);
        // The path starts and ends at (0,0), so getLength() is 0 and onDraw samples distance 0
        // whatever progress is.
        pathMeasure = new PathMeasure(tempPath, false);

        new Path();
        new Path();

        // basePaint comes from a field initializer, which runs before this constructor body, so it
        // already exists here.
        basePaint.setStrokeWidth(getLineStrokeWidth());
        basePaint.setAntiAlias(false);
    }


    /**
     * 动画
     */
    public final ValueAnimator animator;

    /**
     * Multiplies the measure length in onDraw; with length 200, progress 0.5 samples the point at
     * distance 100.
     */
    public float progress;

    /**
     * 画笔
     */
    public final Paint fadePaint;

    /**
     * 画笔
     */
    public final Paint linePaint;

    /**
     * 画笔
     */
    public final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    /**
     * 绘制抗锯齿
     */
    public final PaintFlagsDrawFilter drawFilter;


    public final PathMeasure pathMeasure;
    public final Path path;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Installed on every draw because the canvas passed to onDraw can differ between frames.
        canvas.setDrawFilter(drawFilter);

        if (ready) {
            //画刻度线
            pathMeasure.getPosTan(pathMeasure.getLength() * progress, position, null);
            // position is overwritten by getPosTan just before this call, so the end point always
            // reflects the current progress.
            canvas.drawLine(0, 0, position[0], position[1], linePaint);
        }
    }

    /**
     * 画笔宽度
     *
     * @return 单位PX
     */
    public final float getLineStrokeWidth() {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // The + 0.5 keeps a floor: density 1 gives 1.2 px, not 0.7 px.
        return scale * 0.7f + 0.5f;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    public void setAnimalListener(AnimationListener listener) {
        this.animalListener = listener;
    }

    public void setLineType(int type) {
    }
}
