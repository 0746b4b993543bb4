package app.chart.data;

import android.text.TextUtils;

import com.org.commonrequestlibrary.bean.product.TradesDataBean;

/**
 * A mutable point that also serves as a candle. Its fields are read and written directly.
 */
public final class CandlePoint {
    public float amount;
    public long endTime;
    public boolean isPlaceholder;
    public long priceTime;
    public long startTime;
    public boolean isMarked;
    public boolean isLast;
    public boolean isFirst;
    public boolean forceAdd = false;
    public long volume;
    public float closePrice;
    public float openPrice;
    public float highPrice;
    public float lowPrice;
    public float maxPrice;
    public float lowestPrice;
    public float price;
    public float linkedPrice;
    public String label;
    public long rangeStart;
    public long rangeEnd;
    public float barWidth;
    public int period;
    public long updateTime;
    public boolean isPending;
    public long periodOffset;
    public String secondaryFlag;
    public String mainFlag;
    public TradesDataBean trades;
    public float pixelX;
    public float highY;
    public float lowY;
    public float offsetX;
    public float offsetY;

    /**
     * Falls back to the price when the label is null or empty.
     */
    public final String getDisplayText()
    {
        if (TextUtils.isEmpty(this.label)) {
            return this.price+"";
        }
        return this.label;
    }

    /**
     * Zero is treated as unset. The price is used instead and stored, so a real high of 0 cannot
     * be kept.
     */
    public final float getHighPrice() {
        float f = this.maxPrice;
        if (f == 0.0f) {
            f = this.price;
            this.maxPrice = f;
        }
        return f;
    }

    /**
     * Same rule as the high: zero falls back to the price and is stored.
     */
    public final float getLowPrice() {
        float f = this.lowPrice;
        if (f == 0.0f) {
            f = this.price;
            this.lowPrice = f;
        }
        return f;
    }
}
