/*
 * Describes one deposit pay channel option with an int image id, a selection flag and plain string
 * fields. Amount limits, flags and the sort key all stay strings, so any numeric check or ordering
 * has to convert them at the caller. Most fields are read-only. Setters exist for the image id,
 * amount limits, checkUpiAppFlag, recommend and try flags, display name and selection, so callers
 * can adjust an entry locally.
 */
package com.org.commonrequestlibrary.bean.transaction;

public class DepositPayChannelTypeBean {

    /**
     * Starts at -1 rather than 0 because the initializer runs in the implicit no-argument
     * constructor, and it keeps that value until setImgId overwrites it.
     */
    private int imgId = -1;

    /**
     * The limits are strings, so comparing an entered amount against them needs a conversion
     * first, and a null or non-numeric limit has to be handled by the caller.
     */
    private String maxAmount;
    private String checkUpiAppFlag;
    private String minAmount;
    private String depositTitle;
    private String channelCode;
    private String recommendFlag;
    private String depositNotice;
    /**
     * Kept as text, so sorting on it directly compares characters: "10" comes before "9" unless
     * the caller parses it as a number first.
     */
    private String sort;
    private String showName;
    private String id;
    /**
     * Defaults to false and changes only through setSeleccted, which keeps the field's own
     * spelling.
     */
    private boolean isSeleccted;
    private String payChannel;
    private String tryFlag;
    private String payChannelFlag;

    public String getChannelCode() {
        return channelCode;
    }

    public String getCheckUpiAppFlag() {
        return checkUpiAppFlag;
    }

    public String getDepositNotice() {
        return depositNotice;
    }

    public String getDepositTitle() {
        return depositTitle;
    }

    public String getId() {
        return id;
    }

    public int getImgId() {
        return imgId;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayChannelFlag() {
        return payChannelFlag;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getShowName() {
        return showName;
    }

    public String getSort() {
        return sort;
    }

    public String getTryFlag() {
        return tryFlag;
    }

    public boolean isSeleccted() {
        return isSeleccted;
    }

    public void setCheckUpiAppFlag(String checkUpiAppFlag) {
        this.checkUpiAppFlag = checkUpiAppFlag;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setSeleccted(boolean seleccted) {
        isSeleccted = seleccted;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setTryFlag(String tryFlag) {
        this.tryFlag = tryFlag;
    }
}
