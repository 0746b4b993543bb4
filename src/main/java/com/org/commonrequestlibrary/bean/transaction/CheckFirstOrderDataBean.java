/*
 * Exposes one read-only string that Gson binds from the isFirst key, and it stays null when that
 * key is absent.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class CheckFirstOrderDataBean extends BaseModelBean {
    @SerializedName("isFirst")
    private String isFirst;

    public String getIsFirst() {
        return isFirst;
    }
}
