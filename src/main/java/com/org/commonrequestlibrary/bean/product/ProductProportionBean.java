/*
 * Holds two float proportions, callProportion and putProportion, with getters and no setters;
 * callers can only read them, and both read 0 until they are filled.
 */
package com.org.commonrequestlibrary.bean.product;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class ProductProportionBean extends BaseModelBean {
    private float callProportion;
    private float putProportion;

    public float getCallProportion() {
        return callProportion;
    }

    public float getPutProportion() {
        return putProportion;
    }
}
