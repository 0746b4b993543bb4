/*
 * Chart view that builds a CandleDrawer with red falling, green rising and green stroked
 * hollow-rising paints and installs it as the main drawer. It then applies styling from the
 * KChartLineView XML attributes and falls back to resource defaults. It also offers a gesture
 * lock: lockGestures saves the current scale and scroll flags and switches both off, the public
 * setters throw while the lock holds, and unlockGestures restores the saved flags. The lock works
 * only once, because lockGestures returns at once after unlocked is set.
 */
package com.github.zaldavex.kchartlib.chart;

import androidx.core.content.ContextCompat;
import chartutil.CandleDrawer;

import com.github.zaldavex.kchartlib.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

public class KChartLineView extends KChartBaseView {
    public final CandleDrawer drawStyle;
    public boolean locked = false;
    /**
     * Captured by lockGestures and restored by unlockGestures. If unlockGestures runs with no
     * earlier lock, both still hold false, so scroll and scale end up disabled.
     */
    public boolean scaleEnabledBeforeLock;
    public boolean scrollEnabledBeforeLock;
    public boolean unlocked = false;

    public KChartLineView(Context context) {
        this(context, null);
    }

    public KChartLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        drawStyle = new CandleDrawer();
        // Starts at 0 and is replaced by setCandleLineWidth while the attributes below are read,
        // unless an earlier setter in that block throws.
        drawStyle.wickWidth = 0;

        drawStyle.fallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawStyle.risePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawStyle.hollowRisePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Paint pKStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint kShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);

        Context cxt = getContext();

        Paint paint = drawStyle.fallPaint;
        paint.setColor(ContextCompat.getColor(cxt, R.color.chart_red));
        paint.setStrokeWidth(2f);
        paint = drawStyle.risePaint;
        paint.setColor(ContextCompat.getColor(cxt, R.color.chart_green));
        paint.setStrokeWidth(2f);
        // Shares the green colour of risePaint, but only this paint is set to stroke style.
        paint = drawStyle.hollowRisePaint;
        paint.setColor(ContextCompat.getColor(cxt, R.color.chart_green));
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.STROKE);

        paint = pKStrokePaint;
        paint.setAntiAlias(true);

        paint = kShadowPaint;
        paint.setColor(ContextCompat.getColor(cxt, R.color.chart_tab_indicator));
        paint.setStrokeWidth(2f);

        setMainDraw(drawStyle);

        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.KChartLineView);

        if (arr != null) {
            try {
                // Each value falls back to a dimension or colour resource when the attribute is
                // absent; kc_candle_solid defaults to true.
                setTextSize(arr.getDimension(R.styleable.KChartLineView_kc_text_size,
                        getResources().getDimension(R.dimen.chart_text_size)));
                setTextColor(arr.getColor(R.styleable.KChartLineView_kc_text_color,
                        ContextCompat.getColor(getContext(), R.color.chart_text)));
                setLineWidth(arr.getDimension(R.styleable.KChartLineView_kc_line_width,
                        getResources().getDimension(R.dimen.chart_line_width)));
                setBackgroundColor(arr.getColor(R.styleable.KChartLineView_kc_background_color,
                        ContextCompat.getColor(getContext(), R.color.chart_background)));
                setGridLineWidth(arr.getDimension(R.styleable.KChartLineView_kc_grid_line_width,
                        getResources().getDimension(R.dimen.chart_grid_line_width)));
                setGridLineColor(arr.getColor(R.styleable.KChartLineView_kc_grid_line_color,
                        ContextCompat.getColor(getContext(), R.color.chart_grid_line)));

                setCandleWidth(arr.getDimension(R.styleable.KChartLineView_kc_candle_width,
                        getResources().getDimension(R.dimen.chart_candle_width)));
                setCandleLineWidth(arr.getDimension(R.styleable.KChartLineView_kc_candle_line_width,
                        getResources().getDimension(R.dimen.chart_candle_line_width)));

                setCandleSolid(arr.getBoolean(R.styleable.KChartLineView_kc_candle_solid, true));
                setKPaintColor(arr.getColor(R.styleable.KChartLineView_kc_k_color,
                        ContextCompat.getColor(getContext(), R.color.chart_white)));
            } catch (Exception e) {
                // An exception skips the remaining setters, so their values stay at the defaults
                // already in place.
                e.printStackTrace();
            } finally {
                // A TypedArray must be recycled once it has been read; doing it in finally covers
                // the exception path too.
                arr.recycle();
            }
        }
    }

    @Override
    public void setScaleEnable(boolean scaleEnable) {
        // Stops callers from changing gestures during a lock; lockGestures and unlockGestures call
        // super directly to get past this check.
        if (locked) {
            throw new IllegalStateException("error");
        }
        super.setScaleEnable(scaleEnable);
    }

    @Override
    public void setScrollEnable(boolean scrollEnable) {
        if (locked) {
            throw new IllegalStateException("error");
        }
        super.setScrollEnable(scrollEnable);
    }

    /**
     * Clears the lock for good: unlocked stays true, so no later lockGestures call takes effect.
     */
    public final void unlockGestures() {
        unlocked = true;
        locked = false;
        super.setScrollEnable(scrollEnabledBeforeLock);
        super.setScaleEnable(scaleEnabledBeforeLock);
    }

    public final void lockGestures() {
        // Returning when already locked keeps a second call from overwriting the saved flags with
        // the false values set below. Example: if scale is on and scroll is off at lock time, they
        // are saved as true and false and come back that way on unlock.
        if (unlocked || locked) {
            return;
        }
        locked = true;
        scaleEnabledBeforeLock = scaleEnable;
        scrollEnabledBeforeLock = scrollEnable;
        super.setScrollEnable(false);
        super.setScaleEnable(false);
    }

    public void setCandleWidth(float candleWidth) {
        drawStyle.getClass();
    }

    /**
     * 设置蜡烛中间线条宽度
     */
    public void setCandleLineWidth(float candleLineWidth) {
        drawStyle.wickWidth = candleLineWidth;
    }

    public void setCandleSolid(boolean candleSolid) {
        drawStyle.getClass();
    }
}
