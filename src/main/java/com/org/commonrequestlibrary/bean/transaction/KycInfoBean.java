/*
 * Holds identity details (full name, mobile phone and panCard) plus two flags, and derives from
 * them whether those details are incomplete. levelOneIsEmpty checks the name and phone and
 * levelTwoIsEmpty checks panCard alone. isShowTradeFloat joins both flags with the first of these
 * checks.
 */
package com.org.commonrequestlibrary.bean.transaction;

import android.text.TextUtils;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class KycInfoBean extends BaseModelBean {
    private String fullName;
    private String mobilePhone;
    private String panCard;
    private boolean payOrder;
    private boolean prompt;
    private boolean isRequestSuccess;

    public String getFullName() {
        return fullName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPanCard() {
        return panCard;
    }

    public boolean isPayOrder() {
        return payOrder;
    }

    public boolean isPrompt() {
        return prompt;
    }

    public boolean isRequestSuccess() {
        return isRequestSuccess;
    }

    /**
     * True only when prompt and payOrder are both true and levelOneIsEmpty holds. For example,
     * prompt=true, payOrder=true, a set name and an empty phone give true. A false prompt
     * short-circuits to false before the other checks run.
     */
    public boolean isShowTradeFloat() {
        return isPrompt() && isPayOrder() && levelOneIsEmpty();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing name or a missing phone alone makes
     * this true. A string of spaces counts as filled.
     */
    public boolean levelOneIsEmpty() {
        return TextUtils.isEmpty(fullName) || TextUtils.isEmpty(mobilePhone);
    }

    /**
     * Same rule for panCard alone: null or "" gives true.
     */
    public boolean levelTwoIsEmpty() {
        return TextUtils.isEmpty(panCard);
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPanCard(String panCard) {
        this.panCard = panCard;
    }

    public void setPayOrder(boolean payOrder) {
        this.payOrder = payOrder;
    }

    public void setPrompt(boolean prompt) {
        this.prompt = prompt;
    }

    public void setRequestSuccess(boolean requestSuccess) {
        isRequestSuccess = requestSuccess;
    }
}
