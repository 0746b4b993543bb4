/*
 * Holds a single string flag bound to the JSON key flag; it has no setter, so it is read-only to
 * callers.
 */
package com.org.commonrequestlibrary.bean.other;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class IpRiskBean extends BaseModelBean {
    @SerializedName("flag")
    private String flag;

    public String getFlag() {
        return flag;
    }
}
