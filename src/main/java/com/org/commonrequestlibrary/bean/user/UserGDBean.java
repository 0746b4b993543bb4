/*
 * Holds gaid, source, user name, account number and head icon URL with plain accessors. source
 * starts as "email" rather than null, so it keeps that value unless setSource replaces it.
 */
package com.org.commonrequestlibrary.bean.user;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class UserGDBean extends BaseModelBean {
    private String gaid;
    /**
     * setSource(null) clears this to null; it does not restore the "email" default.
     */
    private String source = "email";
    private String userName;
    private String accountNumber;
    private String headIconUrl;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getGaid() {
        return gaid;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public String getSource() {
        return source;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
