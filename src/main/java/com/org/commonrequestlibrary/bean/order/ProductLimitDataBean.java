/*
 * Read-only result saying whether a product is limited, as a string, and when it reopens. Gson
 * fills both fields, since the class has no setters.
 */
package com.org.commonrequestlibrary.bean.order;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class ProductLimitDataBean extends BaseModelBean {

    @SerializedName("isLimited")
    private String isLimited;//是否限制
    @SerializedName("nextDay")
    private long nextDay;//重新开放时间


    public String getIsLimited() {
        return isLimited;
    }

    public long getNextDay() {
        return nextDay;
    }


}
