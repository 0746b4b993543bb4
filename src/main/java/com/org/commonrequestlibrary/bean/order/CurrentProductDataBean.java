/*
 * Holds the latest price of a product and its Unix time, read by Gson from the JSON fields
 * fullPrice and fullTime. The price is kept as a string, as received.
 */
package com.org.commonrequestlibrary.bean.order;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class CurrentProductDataBean extends BaseModelBean {

    @SerializedName("fullPrice")
    private String currentPrice;
    @SerializedName("fullTime")
    private long currentUnixTime;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public long getCurrentUnixTime() {
        return currentUnixTime;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setCurrentUnixTime(long currentUnixTime) {
        this.currentUnixTime = currentUnixTime;
    }
}
