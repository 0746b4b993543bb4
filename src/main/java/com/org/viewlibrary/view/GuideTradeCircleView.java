/*
 * Draws a 60-step countdown ring: a grey full circle, an orange arc that grows clockwise from the
 * top, and a centred time label. startTimer animates an integer from 0 to 60 over 5000 ms, stores
 * it in startTime and redraws on each update; onDraw turns startTime into the arc and label, and
 * the listener is told when the value reaches 60.
 */
package com.org.viewlibrary.view;

import tracking.EventTracker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class GuideTradeCircleView extends View {

    private Paint outPaint, insidePaint, textPaint;
    /**
     * circleRadius is recalculated from the width in every onDraw; startTime is the elapsed step
     * in 0 to 60; padding in pixels separates the ring from the view edge.
     */
    private int circleRadius, startTime, padding;
    private OnAnimationTimeListener onAnimationTimeListener;

    public GuideTradeCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        this.circleRadius = 80;
        this.startTime = 0;
        this.padding = 10;
        this.insidePaint = new Paint();
        insidePaint.setColor(Color.parseColor("#7B7C7D"));
        insidePaint.setStrokeWidth(6);
        insidePaint.setStyle(Paint.Style.STROKE);
        insidePaint.setAntiAlias(true);

        this.outPaint = new Paint();
        outPaint.setColor(Color.parseColor("#FF7800"));
        outPaint.setStrokeWidth(6);
        outPaint.setStyle(Paint.Style.STROKE);
        outPaint.setStrokeCap(Paint.Cap.ROUND);
        outPaint.setAntiAlias(true);

        this.textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(36);
        textPaint.setAntiAlias(true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //取宽度值一半减去间隔作为半径
        this.circleRadius = getWidth() / 2 - padding;
        // Views 20 px wide or less would give a radius of zero or below, so 80 is used instead.
        if (this.circleRadius <= 0) circleRadius = 80;
        //出去间隔，小圆和大圆的中心点
        int centerCircle = circleRadius + padding;
        canvas.drawCircle(centerCircle, centerCircle, circleRadius, insidePaint);
        // Steps above 60 are clamped so the remaining count and arc never go past their ends.
        if (this.startTime > 60) startTime = 60;
        String time = EventTracker.concat("00:", String.valueOf(60 - startTime));
        // Sweep is proportional to elapsed steps: step 15 gives 15/60 * 360 = 90 degrees.
        int sweepAngle = (int) ((startTime / 60.0f) * 360);
        if (startTime == 60) {
            time = "00:00";
            sweepAngle = 360;
        }
        // Same bounds as the grey circle, so the arc lies on top of it; -90 degrees starts it at
        // twelve o'clock.
        RectF oval = new RectF(padding, padding, padding + circleRadius * 2, padding + circleRadius * 2);
        canvas.drawArc(oval, -90, sweepAngle, false, outPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // Simplifies to centre + fontHeight/2 - bottom, which places the baseline so the text is
        // vertically centred on the circle.
        float topBaseLine = padding + circleRadius * 2 - ((circleRadius * 2 - fontHeight) / 2) - fontMetrics.bottom;
        //文字水平居中
        canvas.drawText(time, padding + circleRadius, topBaseLine, textPaint);
    }

    public void setOnAnimationTimeListener(OnAnimationTimeListener listener) {
        this.onAnimationTimeListener = listener;
    }

    /**
     * 开始动画
     */
    public void startTimer() {
        // With a single value the animator runs from 0 to 60, linearly over 5000 ms, about one
        // step every 83 ms.
        ValueAnimator anim = ValueAnimator.ofInt(60).setDuration(5000);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startTime = (Integer) animation.getAnimatedValue();
                // postInvalidate schedules onDraw, which reads the new startTime.
                postInvalidate();
                // Fires on any update whose value is 60, after the redraw is scheduled.
                if (startTime == 60 && onAnimationTimeListener != null) {
                    onAnimationTimeListener.onTimerEnd();
                }
            }
        });
        anim.start();
    }

    public interface OnAnimationTimeListener {
        void onTimerEnd();
    }
}
