/*
 * Holds one result record read by Gson, with a getter and setter for each field and no derived
 * values. The amount fields use mixed types: applyAmount and bonusAmount are Strings, while
 * realAmount and serviceFee are BigDecimal, so callers must convert before combining them.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.math.BigDecimal;

public class WithdrawalResultDataBean extends BaseModelBean {

    /**
     * applyAmount : 0.05
     * applyTime : 1568093866000
     * bonusAmount : 12
     * orderNo : AC2019091001801
     * orderStatus : 01
     * orderType : 10
     * paytmName :
     * paytmNo :
     * realAmount : 0.05
     * serviceFee : 0
     */

    @SerializedName("applyAmount")
    private String applyAmount;
    /**
     * A primitive long, so a missing key gives 0 rather than null; it is returned as is, without
     * formatting.
     */
    @SerializedName("applyTime")
    private long applyTime;
    @SerializedName("bonusAmount")
    private String bonusAmount;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * Held as an int, unlike the String status codes in RechargeOrderDetailDataBean: a status sent
     * as "01" reads back as the int 1, so comparisons must use numbers, not two-character strings.
     */
    @SerializedName("orderStatus")
    private int orderStatus;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("paytmName")
    private String paytmName;
    @SerializedName("paytmNo")
    private String paytmNo;
    /**
     * BigDecimal keeps the digits of the JSON number, so the sample 0.05 stays exactly 0.05
     * instead of the nearest double; a missing key gives null.
     */
    @SerializedName("realAmount")
    private BigDecimal realAmount;
    @SerializedName("serviceFee")
    private BigDecimal serviceFee;

    public String getApplyAmount() {
        return applyAmount;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaytmName(String paytmName) {
        this.paytmName = paytmName;
    }

    public void setPaytmNo(String paytmNo) {
        this.paytmNo = paytmNo;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }
}
