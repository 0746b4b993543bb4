package com.org.app2wintrade.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Price line of one finished order: the quotes from before the order to its settlement, drawn
 * over the full width. The order result popup places its own views (order line, open and close
 * markers, axes) with the positions this chart computes in setChartData.
 */
public class DetailChart extends View {
    /**
     * Horizontal price lines the y axis shows.
     */
    private static final int Y_LINE_COUNT = 5;

    /**
     * Pixels per millisecond of the time axis.
     */
    public float timeScale;
    public boolean isTouching;
    public final Paint priceTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float maxPrice;
    public float minPrice;
    public int accuracy = 6;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private List<Long> times = new ArrayList<>();
    private List<Float> prices = new ArrayList<>();
    private long timeTitle = 30000L;
    private long orderTime;
    private String openPrice;
    private long minTime;
    private long maxTime;
    private final List<Float> yLinePositions = new ArrayList<>();
    private final List<String> yLinePrices = new ArrayList<>();
    private final List<String> mTimeList = new ArrayList<>();
    private final List<Float> mTimeListPosition = new ArrayList<>();

    public DetailChart(Context context) {
        this(context, null);
    }

    public DetailChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        linePaint.setColor(Color.parseColor("#FF7800"));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(0.5f * density);
        gridPaint.setColor(Color.parseColor("#33FFFFFF"));
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        priceTextPaint.setColor(Color.parseColor("#99FFFFFF"));
        priceTextPaint.setTextSize(8 * density);
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * @param timeTitle gap in milliseconds between two labels of the time axis
     */
    public void setTimeTitle(long timeTitle) {
        this.timeTitle = timeTitle;
    }

    /**
     * @param timeList      quote times in milliseconds, ascending
     * @param priceList     the quote prices, one per time
     * @param firstShowSize index of the first quote at or after the order
     * @param orderTime     the order's time in milliseconds
     * @param openPrice     the order's open price
     * @param closePrice    the order's close price
     */
    public void setChartData(List timeList, List priceList, int firstShowSize, long orderTime, String openPrice, String closePrice) {
        this.times = new ArrayList<>();
        this.prices = new ArrayList<>();
        int size = Math.min(timeList == null ? 0 : timeList.size(), priceList == null ? 0 : priceList.size());
        for (int i = 0; i < size; i++) {
            times.add(((Number) timeList.get(i)).longValue());
            prices.add(((Number) priceList.get(i)).floatValue());
        }
        this.orderTime = orderTime;
        this.openPrice = openPrice;
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        for (Float price : prices) {
            max = Math.max(max, price);
            min = Math.min(min, price);
        }
        for (String price : new String[]{openPrice, closePrice}) {
            float value = parsePrice(price);
            if (!Float.isNaN(value)) {
                max = Math.max(max, value);
                min = Math.min(min, value);
            }
        }
        if (max < min) {
            max = 0;
            min = 0;
        }
        maxPrice = max;
        minPrice = min;
        computePositions();
        invalidate();
    }

    private static float parsePrice(String price) {
        try {
            return new BigDecimal(price).floatValue();
        } catch (Exception e) {
            return Float.NaN;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computePositions();
    }

    private void computePositions() {
        yLinePositions.clear();
        yLinePrices.clear();
        mTimeList.clear();
        mTimeListPosition.clear();
        linePath.reset();
        if (times.isEmpty()) {
            timeScale = 0;
            return;
        }
        minTime = times.get(0);
        maxTime = times.get(times.size() - 1);
        if (orderTime > 0 && orderTime < minTime) {
            minTime = orderTime;
        }
        timeScale = maxTime > minTime ? (float) getWidth() / (maxTime - minTime) : 0;
        float range = maxPrice - minPrice;
        for (int i = 0; i < Y_LINE_COUNT; i++) {
            float price = maxPrice - range * i / (Y_LINE_COUNT - 1);
            yLinePositions.add(getPriceY(price));
            yLinePrices.add(new BigDecimal(price).setScale(accuracy, RoundingMode.HALF_UP).toString());
        }
        if (timeTitle > 0 && timeScale > 0) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            for (long t = (minTime / timeTitle + 1) * timeTitle; t < maxTime; t += timeTitle) {
                mTimeList.add(format.format(new Date(t)));
                mTimeListPosition.add(getTimeX(t));
            }
        }
        for (int i = 0; i < times.size(); i++) {
            float x = getTimeX(times.get(i));
            float y = getPriceY(prices.get(i));
            if (i == 0) {
                linePath.moveTo(x, y);
            } else {
                linePath.lineTo(x, y);
            }
        }
    }

    public float getTimeX(long time) {
        return (time - minTime) * timeScale;
    }

    /**
     * Prices are spread over the middle 80% of the height; a flat range sits in the middle.
     */
    public float getPriceY(float price) {
        float height = getHeight();
        float range = maxPrice - minPrice;
        if (range <= 0) {
            return height / 2f;
        }
        return height * 0.1f + (maxPrice - price) / range * height * 0.8f;
    }

    /**
     * The order point (order time, open price), or null before data is set.
     */
    public float[] getKLineOrderPosition() {
        if (times.isEmpty()) {
            return null;
        }
        float open = parsePrice(openPrice);
        if (Float.isNaN(open)) {
            return null;
        }
        return new float[]{getTimeX(orderTime), getPriceY(open)};
    }

    public List<Float> getYLinePositions() {
        return yLinePositions;
    }

    public List<String> getYLinePrices() {
        return yLinePrices;
    }

    public List<String> getmTimeList() {
        return mTimeList;
    }

    public List<Float> getmTimeListPosition() {
        return mTimeListPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Float y : yLinePositions) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        canvas.drawPath(linePath, linePaint);
    }

    /**
     * While a finger is down the chart is not refreshed by new quotes (isTouching).
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        isTouching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return true;
    }
}
