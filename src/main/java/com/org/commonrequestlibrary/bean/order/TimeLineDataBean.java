/*
 * One point of a time line: a trade price and timestamp, an item type and a symbol read from short
 * JSON keys, plus fund-flow strings and flags that callers set. The price is kept as a string, and
 * getCp, getCurrentPrice and getCpStr all return it.
 */
package com.org.commonrequestlibrary.bean.order;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class TimeLineDataBean extends BaseModelBean {

    @SerializedName("cp")
    private String price;//成交价
    @SerializedName("ct")
    private long priceTime;//成交时间戳
    @SerializedName("it")
    private int itemType;//类型(对应柱状线)
    @SerializedName("symbol")
    private String symbol;
    private String isFirst;//1是开始 0继续刷新
    private String ff;//主力资金流数据
    private String mf;//资金流数据
    private boolean forceAdd;//是否强制进入队列
    private int inf;

    public String getCp() {
        return price;
    }

    public long getPriceTime() {
        return priceTime;
    }


    /**
     * Differs from getCp only when the price is null, which it turns into the text "null".
     */
    public String getCpStr() {
        return price + "";
    }

    public String getCurrentPrice() {
        return price;
    }

    public String getFf() {
        return ff;
    }

    public int getInf() {
        return inf;
    }

    /**
     * True only for the exact text "1"; null, empty, "0" or any other value gives false.
     */
    public boolean getIsFirst() {
        return !TextUtils.isEmpty(isFirst) && isFirst.equals("1");
    }

    public int getIt() {
        return itemType;
    }

    public String getMf() {
        return mf;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isForceAdd() {
        return forceAdd;
    }

    public void setCurrentPrice(String price) {
        this.price = price;
    }

    public void setFf(String ff) {
        this.ff = ff;
    }

    public void setForceAdd(boolean forceAdd) {
        this.forceAdd = forceAdd;
    }

    public void setInf(int inf) {
        this.inf = inf;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public void setPriceTime(long priceTime) {
        this.priceTime = priceTime;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
