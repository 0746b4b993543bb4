/*
 * Wraps a single integer count, read by Gson from the JSON field dateSize, with a getter and a
 * setter.
 */
package com.org.commonrequestlibrary.bean.order;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class OrderDataBean extends BaseModelBean {

    @SerializedName("dateSize")
    private int dateSize;

    public int getDateSize() {
        return dateSize;
    }

    public void setDateSize(int dateSize) {
        this.dateSize = dateSize;
    }
}
