/*
 * Represents one funding history record, with each field bound to a JSON key of the same name
 * through Gson SerializedName annotations. Money values use BigDecimal so amounts keep their exact
 * decimal digits, while times, status, type and account fields stay strings as received. Every
 * field has a getter and a setter and there is no derived logic. Any relation between the applied
 * amount, the fee and the real amount is therefore left to callers.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.math.BigDecimal;

public class FundingHistoryDataBean extends BaseModelBean {

    /**
     * BigDecimal keeps the digits as given, so 100.50 keeps scale 2. Its equals also compares
     * scale, so 100.5 and 100.50 are unequal, while compareTo returns 0 for them.
     */
    @SerializedName("applyAmount")
    private BigDecimal applyAmount;//Request
    /**
     * Times are kept as strings, so the caller does any date parsing or formatting, and each is
     * null when its key is absent.
     */
    @SerializedName("applyTime")
    private String applyTime;
    @SerializedName("confirmTime")
    private String confirmTime;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * Status and type are free strings with no allowed values checked here.
     */
    @SerializedName("orderStatus")
    private String orderStatus;//Order Status
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("paytmName")
    private String paytmName;
    @SerializedName("paytmNo")
    private String paytmNo;
    @SerializedName("realAmount")
    private BigDecimal realAmount;//实际到账Amount
    @SerializedName("reviewDesc")
    private String reviewDesc;//审核备注
    @SerializedName("serviceFee")
    private BigDecimal serviceFee;//Service Charge

    public BigDecimal getApplyAmount() {
        return applyAmount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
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

    public String getReviewDesc() {
        return reviewDesc;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    /**
     * Setters let a record be filled in code without JSON. They store the given reference as is,
     * with no null, sign or scale check.
     */
    public void setApplyAmount(BigDecimal applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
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

    public void setReviewDesc(String reviewDesc) {
        this.reviewDesc = reviewDesc;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }
}
