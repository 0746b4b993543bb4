/*
 * Holds three amounts that Gson reads as Strings, plus three fields without @SerializedName that
 * Gson matches by field name and that have only getters.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class WithdrawalDataBean extends BaseModelBean {

    /**
     * "bonusAmount": 12,
     * "applyAmount": 100,
     * "serviceFee": 1,
     */

    @SerializedName("bonusAmount")
    private String bonusAmount;
    /**
     * The JSON key "applyAmount" lands in the field realAmount, so getRealAmount and setRealAmount
     * read and write the value from that key; renaming the field does not change the key.
     */
    @SerializedName("applyAmount")
    private String realAmount;
    @SerializedName("serviceFee")
    private String serviceFee;
    private String maxWithdrawAmount;
    private String lockAmount;
    private String warnFlag;

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getLockAmount() {
        return lockAmount;
    }

    public String getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getWarnFlag() {
        return warnFlag;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }
}
