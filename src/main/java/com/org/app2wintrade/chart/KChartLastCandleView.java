/*
 * Holds animation state for the last candle of a chart. It has a 300 ms decelerating rise animator
 * and a 300 ms fade animator, both running from 0 to 1 and reporting to
 * LastCandleAnimationListener with modes 0 and 1. It also has a path measure and a position
 * buffer. Neither animator is started in this class, and onDraw does nothing beyond the base View.
 */
package com.org.app2wintrade.chart;

import app.chart.data.CandleAnimalListener;
import app.chart.data.LastCandleAnimationListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 最后一根K线的动画视图。
 */
public class KChartLastCandleView extends View {

    public float lastValue;

    /**
     * Starts at -1, outside the animators' 0-to-1 range.
     */
    public float startProgress = -1f;

    public final ValueAnimator riseAnimator;

    public final ValueAnimator fadeAnimator;

    /**
     * Built over one zero-length segment at (0, 0), so its length is 0.
     */
    public final PathMeasure pathMeasure;

    /** 坐标点缓存（长度为2） */
    public final float[] posTan = new float[2];

    /**
     * 构造函数
     */
    public KChartLastCandleView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     */
    public KChartLastCandleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     */
    public KChartLastCandleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint greenStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setColor(Color.parseColor("#DF3536"));
        redPaint.setStrokeWidth(2);
        greenPaint.setColor(Color.parseColor("#35DF7E"));
        greenPaint.setStrokeWidth(2);
        greenStrokePaint.setColor(Color.parseColor("#35DF7E"));
        greenStrokePaint.setStyle(Paint.Style.STROKE);
        greenStrokePaint.setStrokeWidth(2);
        riseAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        riseAnimator.setInterpolator(new DecelerateInterpolator());
        riseAnimator.addUpdateListener(new LastCandleAnimationListener(this,0));
        // No interpolator is set, so ValueAnimator's default accelerate-decelerate curve applies,
        // unlike the decelerating curve of riseAnimator.
        fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeAnimator.setDuration(300);
        fadeAnimator.addUpdateListener(new LastCandleAnimationListener(this,1));
        Path emptyPath = new Path();
        emptyPath.moveTo(0, 0);
        emptyPath.lineTo(0, 0);
        pathMeasure = new PathMeasure(emptyPath, false);
        new PathMeasure(emptyPath, false);
    }

    public void setAnimalListener(CandleAnimalListener listener) {
    }

    /**
     * 绘制视图内容
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /** 默认状态值 */
    public static final int DEFAULT_STATE = 0;
}
