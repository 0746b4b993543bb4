package com.org.commonrequestlibrary.bean.other;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

/**
 * A preset amount of the trade keypad (ou/trade/reveal/amountList).
 */
public class AmountBean extends BaseModelBean {

    @SerializedName("amount") private String amount;

    public String getAmount() {
        return amount;
    }
}
