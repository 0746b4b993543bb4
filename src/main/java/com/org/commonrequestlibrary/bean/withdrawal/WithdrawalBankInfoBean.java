/*
 * Holds one withdrawal target account together with the balance, restriction, order and fee values
 * that a withdrawal flow carries alongside it. Gson fills the annotated fields from the listed
 * JSON keys, and some of those keys differ from the field names. The remaining fields carry no
 * annotation, so under Gson defaults they map by their own field names, and callers can also set
 * most of them through setters. Every getter returns the stored value except getServiceFee, which
 * blanks out a zero fee.
 */
package com.org.commonrequestlibrary.bean.withdrawal;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.bean.transaction.OrderDetailDataBean;
import com.org.commonrequestlibrary.bean.transaction.TransactionRestrictionsDataBean;
import com.org.commonrequestlibrary.bean.user.BalanceDataBean;

public class WithdrawalBankInfoBean {

    @SerializedName("collectionAccountId")
    private long collectionAccountId;
    @SerializedName("collectionAccountType")
    private String collectionAccountType;
    @SerializedName("bankName")
    private String bankName;
    /**
     * The JSON key "bankAccountNumber" lands in bankNumber, so renaming the field keeps the wire
     * format but editing the annotation changes it.
     */
    @SerializedName("bankAccountNumber")
    private String bankNumber;
    @SerializedName("ifscCode")
    private String ifscCode;
    @SerializedName("holderName")
    private String bankHolderName;
    /**
     * The accessors for this flag are named isActivate() and setActivate(), not getIsActivate.
     */
    @SerializedName("isActivate")
    private boolean isActivate;
    @SerializedName("mobile")
    private String mobilePhone;

    private TransactionRestrictionsDataBean transactionRestrictionsBean;
    private BalanceDataBean balanceBean;
    private OrderDetailDataBean orderDetails;
    private String serviceFee;
    private String orderPageType;
    private String withDrawableValue;

    public BalanceDataBean getBalanceBean() {
        return balanceBean;
    }

    public void setBalanceBean(BalanceDataBean balanceBean) {
        this.balanceBean = balanceBean;
    }

    public long getCollectionAccountId() {
        return collectionAccountId;
    }

    public void setCollectionAccountId(long collectionAccountId) {
        this.collectionAccountId = collectionAccountId;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }


    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }


    public TransactionRestrictionsDataBean getTransactionRestrictionsBean() {
        return transactionRestrictionsBean;
    }

    public void setTransactionRestrictionsBean(TransactionRestrictionsDataBean transactionRestrictionsBean) {
        this.transactionRestrictionsBean = transactionRestrictionsBean;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
    }

    /**
     * orderPageType has no setter in this class, so only deserialization or reflection gives it a
     * value.
     */
    public String getOrderPageType() {
        return orderPageType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * orderDetails also has no setter here, so it is set the same way as orderPageType.
     */
    public OrderDetailDataBean getOrderDetails() {
        return orderDetails;
    }

    public String getServiceFee() {
        // Only the exact strings "0" and "0.00" become "", so "0.0" or "00" pass through
        // unchanged, and a null fee is returned as null.
        if(!TextUtils.isEmpty(serviceFee) && ("0".equals(serviceFee) || "0.00".equals(serviceFee))){
            return "";
        }
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getWithDrawableValue() {
        return withDrawableValue;
    }

    public void setWithDrawableValue(String withDrawableValue) {
        this.withDrawableValue = withDrawableValue;
    }
}
