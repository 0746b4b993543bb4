/*
 * Holds one tradable product from JSON, keeping almost every value as a String, numbers included,
 * along with demo-mode limits, a list of trade time options and two local flags. copyBean merges a
 * fresher instance into an existing one and keeps the old values wherever the new strings are
 * empty. The getters that take a boolean isDemo choose between the demo fields and the regular
 * amount, min and max. isClosed works out its answer from isLimited each time it is called and
 * caches it in a field that toString reads.
 */
package com.org.commonrequestlibrary.bean.product;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.List;

public class ProductDataBean extends BaseModelBean {
    /**
     * Numeric values such as amount, max, min, profit and the prices arrive as strings, so callers
     * must parse them; copyBean treats null and empty alike and keeps the current value.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("code")
    private String code;
    @SerializedName("differential")
    private String differential;
    @SerializedName("exchangeName")
    private String exchangeName;
    @SerializedName("max")
    private String max;
    @SerializedName("maxNumber")
    private String maxNumber;
    @SerializedName("min")
    private String min;
    @SerializedName("name")
    private String name;
    @SerializedName("platformName")
    private String platformName;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productType")
    private String productType;
    @SerializedName("productModel")
    private String productModel;
    @SerializedName("profit")
    private String profit;
    @SerializedName("settleType")
    private String settleType;
    @SerializedName("showName")
    private String showName;
    @SerializedName("showSymbol")
    private String showSymbol;
    @SerializedName("symbol")
    private String symbol;
    /**
     * isLimited drives isClosed(): only the exact text "02" counts as closed.
     */
    @SerializedName("isLimited")
    private String isLimited;
    /**
     * closed is separate text; isClosed() does not read it, and copyBean overwrites it without
     * checking whether it is empty.
     */
    @SerializedName("closed")
    private String closed;
    @SerializedName("nextDay")
    private String nextDay;
    @SerializedName("oneClick")
    private String oneClick;
    @SerializedName("changeRate")
    private String changeRate;
    @SerializedName("currentPrice")
    private String currentPrice;
    /**
     * Starts at 2 on construction; copyBean replaces it only with a non-zero value, so copyBean
     * can never set it back to 0.
     */
    @SerializedName("accuracy")
    private int accuracy = 2;
    /**
     * Holds the result of the last isClosed() call and has no setter, so toString shows false
     * until isClosed() has run at least once.
     */
    private boolean isClosed;

    private String demoMin;
    private String demoMax;
    private String demoAmount;

    /**
     * Trade time options; copyBean replaces this reference every time, so the two instances then
     * share the same list object rather than copies of it.
     */
    private List<LimitTradeTimeBean> tradeTimeRespList;

    /**
     * Local flag that is true on construction and changed only by setAmountUpdate; copyBean never
     * touches it.
     */
    private boolean isAmountUpdate = true;

    /**
     * Merges bean into this instance field by field. Each string is copied only when
     * TextUtils.isEmpty is false, so a null or "" value keeps the current one, and accuracy is
     * copied only when it is non-zero. tradeTimeRespList, isLimited and closed are copied as they
     * are, so a null in any of them clears this instance's value. isAmountUpdate and the cached
     * isClosed field are left alone, and a null bean throws NullPointerException at the first
     * getter call.
     */
    public void copyBean(ProductDataBean bean) {
        // Example: this.amount is "100". If bean.getAmount() is "" or null, isEmpty is true, so
        // amount stays "100"; if it is "200", amount becomes "200".
        if (!TextUtils.isEmpty(bean.getAmount())) {
            this.amount = bean.getAmount();
        }
        if (!TextUtils.isEmpty(bean.getCode())) {
            this.code = bean.getCode();
        }
        if (!TextUtils.isEmpty(bean.getDifferential())) {
            this.differential = bean.getDifferential();
        }
        if (!TextUtils.isEmpty(bean.getExchangeName())) {
            this.exchangeName = bean.getExchangeName();
        }
        if (!TextUtils.isEmpty(bean.getMax())) {
            this.max = bean.getMax();
        }
        if (!TextUtils.isEmpty(bean.getMaxNumber())) {
            this.maxNumber = bean.getMaxNumber();
        }
        if (!TextUtils.isEmpty(bean.getMin())) {
            this.min = bean.getMin();
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            this.name = bean.getName();
        }
        if (!TextUtils.isEmpty(bean.getPlatformName())) {
            this.platformName = bean.getPlatformName();
        }
        if (!TextUtils.isEmpty(bean.getProductId())) {
            this.productId = bean.getProductId();
        }
        if (!TextUtils.isEmpty(bean.getProductType())) {
            this.productType = bean.getProductType();
        }
        if (!TextUtils.isEmpty(bean.getProfit())) {
            this.profit = bean.getProfit();
        }
        if (!TextUtils.isEmpty(bean.getSettleType())) {
            this.settleType = bean.getSettleType();
        }
        if (!TextUtils.isEmpty(bean.getShowName())) {
            this.showName = bean.getShowName();
        }
        if (!TextUtils.isEmpty(bean.getShowSymbol())) {
            this.showSymbol = bean.getShowSymbol();
        }
        if (!TextUtils.isEmpty(bean.getSymbol())) {
            this.symbol = bean.getSymbol();
        }
        if (!TextUtils.isEmpty(bean.getNextDay())){
            this.nextDay = bean.getNextDay();
        }
        if (!TextUtils.isEmpty(bean.getOneClick())) {
            this.oneClick = bean.getOneClick();
        }
        if (!TextUtils.isEmpty(bean.getChangeRate())) {
            this.changeRate = bean.getChangeRate();
        }
        if (!TextUtils.isEmpty(bean.getCurrentPrice())) {
            this.currentPrice = bean.getCurrentPrice();
        }
        // Example: when bean.getAccuracy() is 0, this.accuracy keeps its current value, such as
        // the initial 2, while a value of 4 would replace it.
        if (bean.getAccuracy() != 0) {
            this.accuracy = bean.getAccuracy();
        }
        if (!TextUtils.isEmpty(bean.getDemoMin())){
            this.demoMin = bean.getDemoMin();
        }
        if (!TextUtils.isEmpty(bean.getDemoMax())){
            this.demoMax = bean.getDemoMax();
        }
        if (!TextUtils.isEmpty(bean.getDemoAmount())) {
            this.demoAmount = bean.getDemoAmount();
        }
        if (!TextUtils.isEmpty(bean.getProductModel())) {
            this.productModel = bean.getProductModel();
        }
        // These three assignments skip the emptiness check, so the source's values win even when
        // they are null. For example, a source whose isLimited is null makes isClosed() return
        // false afterwards.
        this.tradeTimeRespList = bean.getTradeTimeRespList();
        this.isLimited = bean.getIsLimited();
        this.closed = bean.getClosed();
    }

    public int getAccuracy() {
        return accuracy;
    }

    public String getAmount() {
        return amount;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public String getClosed() {
        return closed;
    }

    public String getCode() {
        return code;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Returns demoAmount when isDemo is true and amount otherwise; either can be null, and neither
     * falls back to the other.
     */
    public String getDefaultAmount(boolean isDemo) {
        return isDemo ? demoAmount : amount;
    }

    public String getDemoAmount() {
        return demoAmount;
    }

    public String getDemoMax() {
        return demoMax;
    }

    public String getDemoMin() {
        return demoMin;
    }

    public String getDifferential() {
        return differential;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public String getIsLimited() {
        return isLimited;
    }

    public String getMax() {
        return max;
    }

    /**
     * Uses the same choice as getDefaultAmount: demoMax for demo and max otherwise, with no
     * fallback.
     */
    public String getMaxAmount( boolean isDemo) {
        return isDemo ? demoMax : max;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public String getMin() {
        return min;
    }

    /**
     * Uses the same choice as getDefaultAmount: demoMin for demo and min otherwise, with no
     * fallback.
     */
    public String getMinAmount( boolean isDemo) {
        return isDemo ? demoMin : min;
    }

    public String getName() {
        return name;
    }

    public String getNextDay() {
        return nextDay;
    }

    public String getOneClick() {
        return oneClick;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductType() {
        return productType;
    }

    public String getProfit() {
        return profit;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowSymbol() {
        return showSymbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public List<LimitTradeTimeBean> getTradeTimeRespList() {
        return tradeTimeRespList;
    }

    public boolean isAmountUpdate() {
        return isAmountUpdate;
    }

    /**
     * Works out the isClosed field from isLimited on every call and stores it before returning it.
     * "02" gives true, while null, "01" or any other text gives false; equals is called on the
     * literal, so a null isLimited does not throw.
     */
    public boolean isClosed() {
        isClosed = "02".equals(isLimited);
        return isClosed;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountUpdate(boolean amountUpdate) {
        isAmountUpdate = amountUpdate;
    }

    public void setChangeRate(String changeRate) {
        this.changeRate = changeRate;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDemoAmount(String demoAmount) {
        this.demoAmount = demoAmount;
    }

    public void setDemoMax(String demoMax) {
        this.demoMax = demoMax;
    }

    public void setDemoMin(String demoMin) {
        this.demoMin = demoMin;
    }

    public void setDifferential(String differential) {
        this.differential = differential;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public void setIsLimited(String isLimited) {
        this.isLimited = isLimited;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextDay(String nextDay) {
        this.nextDay = nextDay;
    }

    public void setOneClick(String oneClick) {
        this.oneClick = oneClick;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowSymbol(String showSymbol) {
        this.showSymbol = showSymbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTradeTimeRespList(List<LimitTradeTimeBean> tradeTimeRespList) {
        this.tradeTimeRespList = tradeTimeRespList;
    }

    /**
     * Lists the parsed fields and both flags but leaves out the demo fields and tradeTimeRespList.
     * isClosed here is the stored field, not a fresh isClosed() result, so it can lag behind
     * isLimited.
     */
    @Override
    public String toString() {
        return "ProductDataBean{" +
                "amount='" + amount + '\'' +
                ", code='" + code + '\'' +
                ", differential='" + differential + '\'' +
                ", exchangeName='" + exchangeName + '\'' +
                ", max='" + max + '\'' +
                ", maxNumber='" + maxNumber + '\'' +
                ", min='" + min + '\'' +
                ", name='" + name + '\'' +
                ", platformName='" + platformName + '\'' +
                ", productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", productModel='" + productModel + '\'' +
                ", profit='" + profit + '\'' +
                ", settleType='" + settleType + '\'' +
                ", showName='" + showName + '\'' +
                ", showSymbol='" + showSymbol + '\'' +
                ", symbol='" + symbol + '\'' +
                ", isLimited='" + isLimited + '\'' +
                ", nextDay='" + nextDay + '\'' +
                ", closed='" + closed + '\'' +
                ", oneClick='" + oneClick + '\'' +
                ", accuracy=" + accuracy +
                ", changeRate='" + changeRate + '\'' +
                ", currentPrice='" + currentPrice + '\'' +
                ", isClosed=" + isClosed +
                ", isAmountUpdate=" + isAmountUpdate +
                '}';
    }
}
