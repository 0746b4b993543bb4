/*
 * Read-only holder for four amount strings (balance, bonus, fund and total). Nothing here checks
 * that the total matches the parts, and each stays null if never set.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class OrderCancelResultBean extends BaseModelBean {
    private String balance;
    private String bonusAmount;
    private String fundAmount;
    private String totalAmount;

    public String getBalance() {
        return balance;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getFundAmount() {
        return fundAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
