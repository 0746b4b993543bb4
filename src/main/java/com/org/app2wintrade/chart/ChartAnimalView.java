/*
 * Holds the state for a line and gradient fill traced along a path. The constructor builds three
 * paints sharing a density-based stroke width and a 300 ms decelerating 0-to-1 animator. That
 * animator reports to AnimatorUpdateHandler with mode 2 and to AnimatorStateListener 0. The
 * constructor also sets up a path measure over a zero-length path. onSizeChanged keeps the view
 * height in width, the value the gradient in onDraw is sized by; that gradient shader is built
 * once and then reused.
 */
package com.org.app2wintrade.chart;

import app.chart.data.AnimatorStateListener;
import app.chart.data.AnimalListener;
import app.chart.AnimatorUpdateHandler;
import app.resources.ColorResources;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 图表动画视图，绘制渐变填充路径和动画折线。
 */
public class ChartAnimalView extends View {

    /** 当前动画进度（0到1） */
    public float progress;

    /** 0 到 1 的进度动画器 */
    public final ValueAnimator animator;

    /** 视图高度（onSizeChanged 的 h），作为渐变的纵向范围 */
    public int width;

    /** 为 true 时 onDraw 不绘制折线与渐变 */
    public final boolean drawEnabled = true;

    public final Path path;

    /**
     * Set up over one zero-length segment at (0, 0), so its length is 0 and every progress value
     * measures to (0, 0) until another path is given to it.
     */
    public final PathMeasure pathMeasure;

    /** 折线绘制画笔（用于主线条） */
    public final Paint linePaint;

    /**
     * Stroke paint set up like linePaint, but colored from the color_translate resource.
     */
    public final Paint dotPaint;

    /** 渐变填充路径 */
    public final Path gradientPath;

    /** 渐变色画笔 */
    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 是否启用渐变填充绘制 */
    public final boolean gradientEnabled = true;

    /** 坐标点缓存（长度为2） */
    public final float[] posTan = new float[2];

    /**
     * Its set bits are anti-aliasing and bitmap filtering, so drawing through this canvas has them
     * forced on despite the setAntiAlias(false) calls on the paints.
     */
    public final PaintFlagsDrawFilter drawFilter;

    public float offset;

    public final int lineColor = Color.parseColor("#ffffff");

    /** 渐变起始颜色 */
    public final int gradientStartColor = Color.parseColor("#754C7399");

    /** 渐变结束颜色 */
    public final int gradientEndColor = Color.parseColor("#004C7399");

    /** 当前渐变Shader缓存 */
    public LinearGradient gradient;

    /**
     * @param context 上下文环境
     */
    public ChartAnimalView(Context context) {
        this(context, null);
    }

    /**
     * @param context 上下文环境
     * @param attrs   属性集
     */
    public ChartAnimalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context  上下文环境
     * @param attrs    属性集
     * @param defStyle 默认样式
     */
    public ChartAnimalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 初始化线条画笔
        linePaint = new Paint();
        // Stroke width scales with screen density; see getStrokeWidth for the figures.
        linePaint.setStrokeWidth(getStrokeWidth());
        linePaint.setAntiAlias(false);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);

        // 初始化点画笔
        dotPaint = new Paint();
        dotPaint.setStrokeWidth(getStrokeWidth());
        dotPaint.setAntiAlias(false);
        dotPaint.setColor(getContext().getResources().getColor(ColorResources.color_translate));
        dotPaint.setStyle(Paint.Style.STROKE);

        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Runs from 0 to 1 over 300 ms and slows toward the end; this class builds it but does not
        // start it.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new AnimatorUpdateHandler(this,2));
        animator.addListener(new AnimatorStateListener(0));
        path = new Path();
        Path emptyPath = new Path();
        emptyPath.moveTo(0, 0);
        emptyPath.lineTo(0, 0);
        pathMeasure = new PathMeasure(emptyPath, false);
        gradientPath = new Path();
        new Path();
        // The gradient paint gets the same density-based width as the other two paints; its shader
        // is attached when onDraw first builds the gradient.
        gradientPaint.setStrokeWidth(getStrokeWidth());
        gradientPaint.setAntiAlias(false);
    }

    public void setAnimalListener(AnimalListener listener) {
    }

    /**
     * 设置线型，当前为空实现
     */
    public void setLineType(int type) {
    }

    /**
     * 根据屏幕密度计算线条宽度
     */
    public final float getStrokeWidth() {
        float density = getContext().getResources().getDisplayMetrics().density;
        // On a density-3 screen this gives 3 × 0.7 + 0.5 = 2.6 pixels; at density 1 it gives 1.2.
        return density * 0.7f + 0.5f;
    }

    /**
     * 绘制视图内容
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 主线条动画渲染
        canvas.setDrawFilter(drawFilter);
        if (!drawEnabled) {
            if (gradientEnabled) {
                if (gradient == null) {
                    // Vertical gradient from y = 0 to y = the stored view height, clamped past
                    // both ends; it is cached in gradient after the first build.
                    gradient = new LinearGradient(0, 0, 0, width, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
                    gradientPaint.setShader(gradient);
                }
                canvas.drawPath(gradientPath, gradientPaint);
            }
            float length = pathMeasure.getLength();
            // With progress 0.5 on a 200-unit path, distance is 100, so posTan gets the point
            // halfway along and the line runs from the origin to it.
            float distance = progress * length;
            float[] posTanArray = posTan;
            pathMeasure.getPosTan(distance, posTanArray, null);
            canvas.drawLine(0, 0, posTanArray[0], posTanArray[1], linePaint);
        }
    }

    /**
     * 尺寸变更回调
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = h;
    }
}
