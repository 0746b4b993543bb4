/*
 * Gson-mapped holder of a support contact's type and value, both strings with getters only.
 */
package com.org.commonrequestlibrary.bean.other;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

/**
 * One support contact of ou/support/list.
 */
public class CustomerDataBean extends BaseModelBean {

    /**
     * Each field maps to the same-named JSON key and stays null when that key is absent.
     */
    @SerializedName("type") private String type;
    @SerializedName("value") private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
