/*
 * Describes one cancellable order by amount, order number and service fee strings, plus a local
 * selection flag.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class OrderCancelBean extends BaseModelBean {
    private String amount;
    private String orderNo;
    private String serviceFee;

    /**
     * Starts true, so each new instance counts as selected until setSelect(false) is called.
     */
    private boolean isSelect = true;

    public String getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
