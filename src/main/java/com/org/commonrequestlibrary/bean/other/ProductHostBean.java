/*
 * Holds a single url string with a getter and no setter, so callers can only read it.
 */
package com.org.commonrequestlibrary.bean.other;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class ProductHostBean extends BaseModelBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
