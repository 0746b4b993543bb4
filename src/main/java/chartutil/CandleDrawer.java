package chartutil;

import android.graphics.Paint;

import chartbase.MainDrawer;

/**
 * Paints of the candle types: falling, rising, and the hollow rising body of Heikin-Ashi, with the
 * wick width.
 */
public final class CandleDrawer implements MainDrawer {
    public Paint fallPaint;
    public Paint risePaint;
    public Paint hollowRisePaint;
    public float wickWidth;
}
