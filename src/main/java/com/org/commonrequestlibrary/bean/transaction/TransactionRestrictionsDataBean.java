/*
 * Holds a set of limits and identifiers that Gson reads from one JSON object, each with a plain
 * getter and setter. The numeric fields are primitives, so any key absent from the JSON leaves 0
 * or 0.0 rather than null, and callers cannot tell a missing limit from a zero one. No method
 * compares withdrawNumber with maxWithdrawNumber, or an amount with minAmount and maxAmount; that
 * is left to callers.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class TransactionRestrictionsDataBean extends BaseModelBean {

    /**
     * accountNumber : <account-number>
     * deviceId : <device-id>
     * effectTime : 2019-09-24 20:50:35
     * maxAmount : 100.0
     * maxWithdrawNumber : 5
     * minAmount : 0.0
     * servicePercent: 2.0;//手续费百分比
     * token : <token>
     * userId : 487
     * withdrawNumber : 2
     */

    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Kept as the text the JSON sends; nothing here parses it into a date or time.
     */
    @SerializedName("effectTime")
    private String effectTime;
    @SerializedName("maxAmount")
    private double maxAmount;
    @SerializedName("maxWithdrawNumber")
    private int maxWithdrawNumber;
    @SerializedName("minAmount")
    private double minAmount;
    /**
     * A double, so values such as 2.0 keep a fractional part; nothing here applies it to an
     * amount.
     */
    @SerializedName("servicePercent")
    private double servicePercent;
    @SerializedName("token")
    private String token;
    /**
     * A long, so ids beyond int range still fit; the sample 487 reads back as 487L.
     */
    @SerializedName("userId")
    private long userId;
    @SerializedName("withdrawNumber")
    private int withdrawNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public int getMaxWithdrawNumber() {
        return maxWithdrawNumber;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getServicePercent() {
        return servicePercent;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public int getWithdrawNumber() {
        return withdrawNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxWithdrawNumber(int maxWithdrawNumber) {
        this.maxWithdrawNumber = maxWithdrawNumber;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setServicePercent(double servicePercent) {
        this.servicePercent = servicePercent;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWithdrawNumber(int withdrawNumber) {
        this.withdrawNumber = withdrawNumber;
    }
}
