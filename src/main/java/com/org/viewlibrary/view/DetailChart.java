/*
 * Draws a line chart with a gradient-filled area beneath it, from parallel lists of long x values
 * and float y values. addData copies the lists, and calculate finds their ranges and the pixels
 * per unit on each axis from the current view size. getXYPosition then turns each point into
 * coordinates on three paths: the main line, the closed area under it, and an optional tail of
 * trailing points. onDraw paints the area, then the line, then the tail. The scale is fixed when
 * data is added and onSizeChanged only records the new size, so data added before the view is
 * sized, or kept across a resize, uses the old dimensions.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.org.viewlibrary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailChart extends View {
    /**
     * Number of trailing points put on the tail path by the addData overload without a count, when
     * hasLastItem is true.
     */
    public static final int HIDDEN_POINT_COUNT = 15;
    /**
     * Pixel gap kept above the highest and below the lowest point, so with height 240 the y range
     * is drawn between rows 20 and 220.
     */
    private static int YDistance = 20;//Y轴上下间距
    private Paint mPaint, mPaintLast;
    /**
     * Fill paint for bgPath; its gradient shader is attached on the first onDraw.
     */
    private Paint mKBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Long> mXValues;
    private List<Float> mYValues;
    private int mWidth;
    private int mHeight;
    private Path mPath;
    /**
     * Tail segment that continues from the split point through the trailing points.
     */
    private Path mPathLast;
    /**
     * Closed outline of the area under the main line, filled with the gradient.
     */
    private Path bgPath;

    private long xMaxValue, xMinValue;//X轴上的最大值、最小值
    private float yMaxValue, yMinValue;//Y轴上的最大值、最小值

    /**
     * Created once on the first draw from the height at that moment and not rebuilt on later size
     * changes.
     */
    private LinearGradient mLinearGradient;

    private float mXItemSpace;//X轴上间距
    private float mYItemSpace;//Y轴上间距
    /**
     * When true, the last points are split off onto mPathLast instead of the main line and fill.
     */
    private boolean hasLastItem;
    /**
     * Set to true by the first addData call with non-null lists and never cleared.
     */
    private boolean isAddData = false;

    public DetailChart(Context context) {
        this(context, null);
    }

    public DetailChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.chart_dp_1_5));
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.STROKE);

        mPaintLast = new Paint();
        mPaintLast.setStrokeWidth(getContext().getResources().getDimension(R.dimen.chart_dp_1_5));
        mPaintLast.setAntiAlias(false);
        // Alpha 00 in this ARGB colour makes the tail fully transparent, so the trailing points
        // take up space on the x axis but are not visible.
        mPaintLast.setColor(Color.parseColor("#00ffffff"));

        mPath = new Path();
        mPathLast = new Path();
        bgPath = new Path();

        mKBgPaint.setStrokeWidth(1);
        mKBgPaint.setAntiAlias(false);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the size is stored; the existing paths are not recomputed, so the chart rescales on
        // the next addData.
        mWidth = w;
        mHeight = h;

    }

    /**
     * If either list is null, the current data and paths stay unchanged. Both lists must be
     * non-empty, since calculate passes them to Collections.max. yValues needs at least as many
     * entries as xValues, because points are read by index up to the x count. hiddenPointCount
     * sets how many trailing points go to the tail when hasLastItem is true.
     */
    public void addData(List<Long> xValues, List<Float> yValues, boolean hasLastItem, int hiddenPointCount) {
        if (xValues == null || yValues == null) {
            return;
        }
        isAddData = true;
        this.hasLastItem = hasLastItem;
        if (mXValues == null) {
            mXValues = new ArrayList<>();
        }
        if (mYValues == null) {
            mYValues = new ArrayList<>();
        }
        // The lists are copied into lists owned by the view, so later changes to the caller's
        // lists don't alter the chart until addData runs again.
        mXValues.clear();
        mYValues.clear();
        mXValues.addAll(xValues);
        mYValues.addAll(yValues);
        calculate(hiddenPointCount);
    }

    /**
     * Same as the overload above, but it splits off HIDDEN_POINT_COUNT trailing points.
     */
    public void addData(List<Long> xValues, List<Float> yValues, boolean hasLastItem) {
        if (xValues == null || yValues == null) {
            return;
        }
        isAddData = true;
        this.hasLastItem = hasLastItem;
        if (mXValues == null) {
            mXValues = new ArrayList<>();
        }
        if (mYValues == null) {
            mYValues = new ArrayList<>();
        }
        mXValues.clear();
        mYValues.clear();
        mXValues.addAll(xValues);
        mYValues.addAll(yValues);
        calculate();
    }

    private void calculate() {
        xMaxValue = (long) Collections.max(mXValues);
        xMinValue = (long) Collections.min(mXValues);
        yMaxValue = (float) Collections.max(mYValues);
        yMinValue = (float) Collections.min(mYValues);

        // Pixels per x unit. For example, width 300 with x from 0 to 60 gives 5 px, so x=30 lands
        // at 150. Equal min and max give a spacing of 0.
        mXItemSpace = xMaxValue == xMinValue ? 0 : Math.abs((mWidth + 0.f) / (xMaxValue - xMinValue));
        // Vertical pixels per y unit over the height minus both gaps: height 240 with y from 10 to
        // 60 gives 200 / 50 = 4 px. Equal min and max give 0, which puts every point on the bottom
        // gap line at height - 20.
        mYItemSpace = yMaxValue == yMinValue ? 0 : Math.abs((mHeight - YDistance * 2 + 0.f) / (yMaxValue - yMinValue));//因为Y轴上下间距是一样的，所以这里进行*2
        // The minimum values act as the origin, so the smallest x maps to pixel 0 and the smallest
        // y to the lowest drawn row.
        getXYPosition(xMinValue, yMinValue);

    }

    private void calculate(int hiddenPointCount) {
        xMaxValue = (long) Collections.max(mXValues);
        xMinValue = (long) Collections.min(mXValues);
        yMaxValue = (float) Collections.max(mYValues);
        yMinValue = (float) Collections.min(mYValues);

        mXItemSpace = xMaxValue == xMinValue ? 0 : Math.abs((mWidth + 0.f) / (xMaxValue - xMinValue));
        mYItemSpace = yMaxValue == yMinValue ? 0 : Math.abs((mHeight - YDistance * 2 + 0.f) / (yMaxValue - yMinValue));//因为Y轴上下间距是一样的，所以这里进行*2
        getXYPosition(xMinValue, yMinValue, hiddenPointCount);

    }

    /**
     * This version, like the hiddenPointCount variant, resets the paths first.
     */
    private void getXYPosition(long startX, float startY) {
        mPath.reset();
        bgPath.reset();
        mPathLast.reset();
        for (int i = 0; i < mXValues.size(); i++) {
            long xValue = mXValues.get(i);
            float yValue = mYValues.get(i);
            float x = (xValue - startX) * mXItemSpace;
            // Screen y grows downward, so values are flipped: with height 240 and 4 px per unit
            // from a minimum of 10, y=60 gives 240 - 20 - 50 * 4 = 20 and y=10 gives 220.
            float y = mHeight - YDistance - (yValue - startY) * mYItemSpace;//所有数组中y最小时，ystart最小，则算出来的y最大（最后要取反）
            // The split index is size - 1 - HIDDEN_POINT_COUNT. With 20 points it is 4: points 0
            // to 4 form the line and fill, and the fill is closed down to the bottom edge and back
            // to x=0. Points 5 to 19 go onto mPathLast, which starts at point 4 so the tail joins
            // the line.
            if (hasLastItem) {
                if (i == 0) {
                    mPath.moveTo(x, y);
                    bgPath.moveTo(x, y);
                } else if (i == (mXValues.size() - 1 - HIDDEN_POINT_COUNT)) {
                    mPath.lineTo(x, y);
                    bgPath.lineTo(x, y);
                    bgPath.lineTo(x, mHeight);
                    bgPath.lineTo(0, mHeight);
                    bgPath.close();
                    mPathLast.moveTo(x, y);
                } else if (i < (mXValues.size() - 1 - HIDDEN_POINT_COUNT)) {
                    mPath.lineTo(x, y);
                    bgPath.lineTo(x, y);
                } else {
                    mPathLast.lineTo(x, y);
                }
            } else {
                // Without a tail, every point goes into the line and fill, and the fill is closed
                // at the last point; a single point only moves the pen, so nothing is drawn.
                if (i == 0) {
                    mPath.moveTo(x, y);
                    bgPath.moveTo(x, y);
                } else if (i == (mXValues.size() - 1)) {
                    mPath.lineTo(x, y);
                    bgPath.lineTo(x, y);
                    bgPath.lineTo(x, mHeight);
                    bgPath.lineTo(0, mHeight);
                    bgPath.close();
                } else {
                    mPath.lineTo(x, y);
                    bgPath.lineTo(x, y);
                }
            }
        }

        // invalidate schedules onDraw so the rebuilt paths appear.
        invalidate();
    }

    /**
     * Same traversal as the two-argument version, but the split index comes from hiddenPointCount
     * instead of HIDDEN_POINT_COUNT. The area is closed only when size - 1 - hiddenPointCount is
     * at least 1; for a lower value, no point reaches the closing branch.
     */
    private void getXYPosition(long startX, float startY, int hiddenPointCount) {
        if (mPath != null) {
            mPath.reset();
        }
        if (bgPath != null) {
            bgPath.reset();
        }
        if (mPathLast != null) {
            mPathLast.reset();
        }

        for (int i = 0; i < mXValues.size(); i++) {
            long xValue = mXValues.get(i);
            float yValue = mYValues.get(i);
            float x = (xValue - startX) * mXItemSpace;
            float y = mHeight - YDistance - (yValue - startY) * mYItemSpace;//所有数组中y最小时，ystart最小，则算出来的y最大（最后要取反）
            if (hasLastItem) {
                if (i == 0) {
                    mPath.moveTo(x, y);
                    bgPath.moveTo(x, y);
                } else if (i == (mXValues.size() - 1 - hiddenPointCount)) {
                    mPath.lineTo(x, y);
                    bgPath.lineTo(x, y);
                    bgPath.lineTo(x, mHeight);
                    bgPath.lineTo(0, mHeight);
                    bgPath.close();
                    mPathLast.moveTo(x, y);
                } else if (i < (mXValues.size() - 1 - hiddenPointCount)) {
                    mPath.lineTo(x, y);
                    bgPath.lineTo(x, y);
                } else {
                    mPathLast.lineTo(x, y);
                }
            } else {
                if (i == 0) {
                    mPath.moveTo(x, y);
                    bgPath.moveTo(x, y);
                } else if (i == (mXValues.size() - 1)) {
                    mPath.lineTo(x, y);
                    bgPath.lineTo(x, y);
                    bgPath.lineTo(x, mHeight);
                    bgPath.lineTo(0, mHeight);
                    bgPath.close();
                } else {
                    mPath.lineTo(x, y);
                    bgPath.lineTo(x, y);
                }
            }
        }
        invalidate();
    }

    /**
     * Maps an x value to a pixel with the scale from the last addData: with 5 px per unit and
     * minimum 0, x=30 gives 150. Before any data, the minimum and spacing are both 0, so 0 is
     * returned.
     */
    public float getStartItemX(long startX) {
        return (startX - xMinValue) * mXItemSpace;
    }

    /**
     * Maps a y value exactly as the drawn points are mapped, including the flip and the bottom
     * gap.
     */
    public float getStartItemY(float startY) {
        return mHeight - YDistance - (startY - yMinValue) * mYItemSpace;
    }

    /**
     * Pixel distance between two x values; a second value below the first gives a negative width.
     * With 5 px per unit, 0 and 60 give 300.
     */
    public float getOneMiniteWidth(long firstPosition, long secondPosition) {
        return ((secondPosition - firstPosition) * mXItemSpace);
    }

    public boolean isAddData() {
        return isAddData;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLinearGradient == null) {
            //线性着色器从顶部半透明蓝色渐变到底部全透明
            mLinearGradient = new LinearGradient(0, 0, 0, mHeight,
                    Color.parseColor("#e643597e"), Color.parseColor("#0043597e"), Shader.TileMode.CLAMP);
            mKBgPaint.setShader(mLinearGradient);
        }
        // Fill first, then line, then tail, so the line sits on top of the gradient.
        canvas.drawPath(bgPath, mKBgPaint);
        canvas.drawPath(mPath, mPaint);
        canvas.drawPath(mPathLast, mPaintLast);
    }

}
