/*
 * Paints a background and diagonal grid lines for a dialog-sized loading view, with its own
 * colors, a 5-pixel stroke and, by default, 24 rows against 48 columns. onSizeChanged stores the
 * size and derives xStep and yStep. When the view is visible and sized, it starts a repeating
 * 0-to-30 animator handled by AnimatorUpdateHandler in mode 4, unless one is already running.
 * refreshLinePoints fills linePoints from the spacing and offsets, onDraw draws that array over
 * the background, and setWidthScaleHeight rescales the grid counts. The cached theme setting lets
 * onDraw swap the background when the theme changes.
 */
package com.org.app2wintrade.chart;

import app.chart.AnimatorUpdateHandler;
import app.resources.ColorResources;
import app.ui.AppUtil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载动画视图，绘制网格并执行流动线条动画。
 * <p>
 * 支持夜间模式切换、动态网格绘制和动画流程管理。
 * </p>
 *
 * <h3>特性：</h3>
 * <ul>
 *     <li>黑夜与白天模式自动适配</li>
 *     <li>支持动态网格点和线条绘制</li>
 *     <li>动画周期性执行，支持资源清理</li>
 * </ul>
 */
public class DialogChartLoadingView extends View {

    /**
     * 绘制画笔
     */
    public final Paint paint = new Paint();

    public float widthScale = 1f;

    /**
     * 网格列数与行数
     */
    public int gridColumns = 48;
    /**
     * Half of gridColumns, so on a 2:1 view such as 480 × 240 both steps come out at 20 pixels and
     * the cells are square.
     */
    public int gridRows = 24;

    /**
     * 线条点数组
     */
    public final float[] linePoints = new float[(48 + 1) * 2 * 2];

    /**
     * 当前数组索引
     */
    public int pointCount = 0;

    public int viewWidth;
    public int viewHeight;

    public float xStep;
    public float yStep;
    public float xOffset;
    public float yOffset;
    /**
     * Each holds the latest i that set it; the (i − lastX) and (i − lastY) terms make later lines
     * start again from the opposite edges.
     */
    public int lastX = 0;
    public int lastY = 0;

    /**
     * 动画器
     */
    public ValueAnimator animator;


    /**
     * xStep and yStep divided over the animator's 30 values, so 30 of them make one grid step.
     */
    public float animStepX;
    public float animStepY;

    /**
     * 当前索引
     */
    public int currentIndex = -1;


    public DialogChartLoadingView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文环境
     */
    public DialogChartLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Thinner than the full-size view's 10-pixel stroke; setWidthScaleHeight can replace it
        // with any positive width.
        paint.setStrokeWidth(5);
        int colorRes;
        if (AppUtil.getThemeSetting() == 2) {
            colorRes = ColorResources.white;
        } else {
            colorRes = ColorResources.color_002042;
        }
        int backColor;
        if (AppUtil.getThemeSetting() == 2) {
            backColor = ColorResources.color_E7EDF3;
        } else {
            backColor = ColorResources.color_103152;
        }
        backColorRes = backColor;
        // Cached so onDraw can tell when the theme setting has changed since construction.
        themeCache = AppUtil.getThemeSetting();
        paint.setColor(getContext().getResources().getColor(colorRes));
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int themeCache;
    public int backColorRes;

    /**
     * 刷新线条数组
     */
    public static void refreshLinePoints(DialogChartLoadingView view) {
        // Gives outside code access to the private rebuild of linePoints.
        view.getLinePoints();
    }

    private void getLinePoints() {
        // All counters reset, so each call rewrites the array from index 0.
        pointCount = 0;
        lastX = 0;
        lastY = 0;
        // Four floats per line for i = 0..48 is 196, exactly the array length, so one full pass
        // fills it.
        for (int i = 0; i <= 48; i++) {
            if (pointCount >= linePoints.length) {
                break;
            }
            if (widthScale >= 1) {
                // Example, 480 × 240 view with 48 columns, 24 rows and zero offsets: both steps
                // are 20. Lines i = 0..12 join (20i, 0) to (0, 20i). For i = 13..24 the third
                // branch runs bottom to top, (20(i − 12), 240)–(20i, 0), and lastY reaches 24.
                // From i = 25 the second branch joins (20(i − 12), 240) to (480, 20(i − 24)),
                // reaching the corner point (480, 240) at i = 36.
                if (yStep * i <= viewHeight) {
                    linePoints[pointCount++] = (xStep * i + xOffset);
                    linePoints[pointCount++] = 0;
                    linePoints[pointCount++] = 0;
                    linePoints[pointCount++] = (yStep * i + yOffset);
                    lastX = i;
                    lastY = i;
                } else if (xStep * i > viewWidth) {
                    linePoints[pointCount++] = (xStep * (i - lastX) + xOffset);
                    linePoints[pointCount++] = (viewHeight);
                    linePoints[pointCount++] = (viewWidth);
                    linePoints[pointCount++] = (yStep * (i - lastY) + yOffset);
                } else {
                    linePoints[pointCount++] = ((i - lastX) * xStep + xOffset);
                    linePoints[pointCount++] = (viewHeight);
                    linePoints[pointCount++] = (xStep * i + xOffset);
                    linePoints[pointCount++] = (0);
                    lastY = i;
                }
            } else {
                // With widthScale below 1 the axes swap roles: the top-to-left lines last while
                // xStep × i fits the width, and after that lines start on the right edge.
                if (xStep * i <= viewWidth) {
                    linePoints[pointCount++] = (xStep * i + xOffset);
                    linePoints[pointCount++] = 0;
                    linePoints[pointCount++] = 0;
                    linePoints[pointCount++] = (yStep * i + yOffset);
                    lastY = i;
                    lastX = i;
                } else if (yStep * i > viewHeight) {
                    linePoints[pointCount++] = (viewWidth);
                    linePoints[pointCount++] = ((i - lastY) * yStep + yOffset);
                    linePoints[pointCount++] = ((i - lastX) * xStep + xOffset);
                    linePoints[pointCount++] = (viewHeight);
                } else {
                    linePoints[pointCount++] = (viewWidth);
                    linePoints[pointCount++] = ((i - lastY) * yStep + yOffset);
                    linePoints[pointCount++] = (0);
                    linePoints[pointCount++] = (yStep * i + yOffset);
                    lastX = i;
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running animator is cleaned up; removing the update listeners first stops frames
        // from reaching the handler built with this view.
        if (animator != null && animator.isRunning()) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] points = linePoints;
        if (points.length == 0) {
            return;
        }
        // A non-positive id means no background has been chosen yet; a changed theme setting also
        // forces a new pick.
        if (backColorRes <= 0 || themeCache != AppUtil.getThemeSetting()) {
            themeCache = AppUtil.getThemeSetting();
            if (AppUtil.getThemeSetting() == 2) {
                backColorRes = ColorResources.color_E7EDF3;
            } else {
                backColorRes = ColorResources.color_103152;
            }
        }
        canvas.drawColor(getContext().getResources().getColor(backColorRes));
        // drawLines reads the points in x0, y0, x1, y1 groups, and the whole 196-float array is
        // passed.
        canvas.drawLines(points, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        if (w > 0 && h > 0) {
            // The divisor is a float, so the step keeps fractions: a 500-pixel width gives 500 /
            // 24 ≈ 20.83.
            xStep = w / (gridColumns / 2f);
            yStep = h / (gridRows / 2f);
        }
        if (getVisibility() == View.VISIBLE) {
            // No spacing yet, or an animator already running, ends the call here without creating
            // another animator.
            if (xStep == 0 || yStep == 0) {
                return;
            }
            if (animator != null && animator.isRunning()) {
                return;
            }
            // 动画用 ValueAnimator
            animator = ValueAnimator.ofInt(0, 30);
            animator.setInterpolator(new LinearInterpolator());
            animStepX = (xStep) / 30;
            animStepY = (yStep) / 30;

            animator.addUpdateListener(new AnimatorUpdateHandler(this,4));

            // One second per 0-to-30 pass, restarting with no end; in this class only
            // onDetachedFromWindow cancels it.
            animator.setDuration(1000);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    public void setWidthScaleHeight(float widthScale, float strokeWidth) {
        this.widthScale = widthScale;
        if (paint != null && strokeWidth > 0) {
            paint.setStrokeWidth(strokeWidth);
        }
        if (widthScale >= 1) {
            gridColumns = 48;
            // Either scale resets both counts, so the default 24 rows are replaced: widthScale 1
            // gives 48 rows and 48 columns, and 2 gives 24 rows.
            gridRows = (int) (48 / widthScale);
        } else if (widthScale > 0) {
            gridRows = 48;
            gridColumns = (int) (48 * widthScale);
        }
        // The steps are recomputed only once a size is known; the animator and the point list are
        // left as they are.
        if (viewWidth > 0 && viewHeight > 0) {
            xStep = (float) viewWidth / (gridColumns / 2f);
            yStep = (float) viewHeight / (gridRows / 2f);
        }
    }
}
