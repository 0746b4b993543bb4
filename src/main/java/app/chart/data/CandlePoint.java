package app.chart.data;

import android.text.TextUtils;

import com.org.commonrequestlibrary.bean.product.TradesDataBean;

/**
 * A mutable point that also serves as a candle. Its fields are read and written directly.
 * A candle covers startTime (exclusive) to endTime; candleTime is its key on the time axis
 * (endTime minus timeOffset), pointTime the newest tick in it and lastPriceTime the oldest.
 * For an order point, lineStartX, lineY, lineEndX, linkedPriceY and currentCandleX hold the
 * screen geometry of its line: start x, y, end x, y of the linked price and x of the current
 * candle.
 */
public final class CandlePoint {
    public float amount;
    public long startTime;
    public long endTime;
    public long candleTime;
    public long pointTime;
    public long lastPriceTime;
    public long timeOffset;
    public long duration;
    public long updateTime;
    public boolean isPlaceholder;
    public boolean visible;
    public boolean shown;
    public boolean countdownStarted;
    public boolean needReset;
    public boolean isOrderPoint;
    public boolean isCall;
    public boolean forceAdd = false;
    public float open;
    public float close;
    public float high;
    public float low;
    public float haOpen;
    public float haClose;
    public float haHigh;
    public float haLow;
    public float extraValue;
    public float interpolatedPrice;
    public String priceText;
    public int type;
    public String fillFlag;
    public String marketFlag;
    public TradesDataBean order;
    public float lineStartX;
    public float linkedPriceY;
    public float currentCandleX;
    public float lineEndX;
    public float lineY;
    public float offsetX;

    /**
     * Falls back to the open price when the price text is null or empty.
     */
    public final String getLastValue()
    {
        if (TextUtils.isEmpty(this.priceText)) {
            return this.open+"";
        }
        return this.priceText;
    }

    /**
     * Zero is treated as unset. The open price is used instead and stored, so a real high of 0
     * cannot be kept.
     */
    public final float getHighPrice() {
        float f = this.high;
        if (f == 0.0f) {
            f = this.open;
            this.high = f;
        }
        return f;
    }

    /**
     * Same rule as the high: zero falls back to the open price and is stored.
     */
    public final float getLowPrice() {
        float f = this.low;
        if (f == 0.0f) {
            f = this.open;
            this.low = f;
        }
        return f;
    }
}
