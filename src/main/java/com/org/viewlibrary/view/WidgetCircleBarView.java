/*
 * Draws a ring: a full background arc and, on top of it, a round-capped arc whose length is
 * sweepAngle scaled by progressNum out of 100. Colours, stroke width and the arc's start and sweep
 * come from XML attributes. setProgressNum changes progressNum either at once or through a
 * ValueAnimator that redraws on each frame.
 */
package com.org.viewlibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.org.viewlibrary.R_2;

/**
 * 圆环进度条 (订单剩余时间): 背景圆环上按进度画出进度圆弧
 */
public class WidgetCircleBarView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private float barWidth;
    private float startAngle;
    private float sweepAngle;
    private float progressNum;//0 - 100
    private ValueAnimator animator;

    public WidgetCircleBarView(Context context) {
        this(context, null);
    }

    public WidgetCircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R_2.styleable.WidgetCircleBarView);
        // The default stroke is 2 dp in pixels, for example 6 px at density 3.
        barWidth = typedArray.getDimension(R_2.styleable.WidgetCircleBarView_bar_width, 2 * context.getResources().getDisplayMetrics().density);
        int bgColor = typedArray.getColor(R_2.styleable.WidgetCircleBarView_bg_color, Color.GRAY);
        int progressColor = typedArray.getColor(R_2.styleable.WidgetCircleBarView_progress_color, Color.WHITE);
        // Canvas angles start at the 3 o'clock position and grow clockwise, so -90 starts at the
        // top and 360 closes the ring.
        startAngle = typedArray.getFloat(R_2.styleable.WidgetCircleBarView_start_angle, -90);
        sweepAngle = typedArray.getFloat(R_2.styleable.WidgetCircleBarView_sweep_angle, 360);
        typedArray.recycle();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(barWidth);
        bgPaint.setColor(bgColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(barWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
    }

    /**
     * @param progress 进度 0 - 100
     * @param time     动画时长 (毫秒), 0 为直接显示
     */
    public void setProgressNum(float progress, int time) {
        // A running animation is stopped first, so two animators never write progressNum at once.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (time <= 0) {
            progressNum = progress;
            invalidate();
            return;
        }
        // Starts from the current progressNum, so a new call picks up where a stopped animation
        // left off.
        animator = ValueAnimator.ofFloat(progressNum, progress);
        animator.setDuration(time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressNum = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = barWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        // The arc sits in the centred square of the smaller side, inset by half the stroke so the
        // stroke stays inside the view. For example, 200x100 with a 10 px bar gives the rect 55,5
        // to 145,95.
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        rectF.set(left, top, left + size - barWidth, top + size - barWidth);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, bgPaint);
        // Progress is clamped to 0..100 before scaling. For example, 25 with a 360 sweep draws 90
        // degrees.
        canvas.drawArc(rectF, startAngle, sweepAngle * Math.max(0, Math.min(100, progressNum)) / 100f, false, progressPaint);
    }
}
