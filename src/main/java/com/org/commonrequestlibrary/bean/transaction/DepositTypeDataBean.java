/*
 * Exposes a single pay type string that Gson binds from the payType key, with no setter and null
 * when absent.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class DepositTypeDataBean extends BaseModelBean {
    @SerializedName("payType")
    private String payType;

    public String getPayType() {
        return payType;
    }
}
