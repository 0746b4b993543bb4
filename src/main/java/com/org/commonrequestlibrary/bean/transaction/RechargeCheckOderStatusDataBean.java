/*
 * Wraps a Gson-bound list of recharge order details. getData swaps a missing list for a stored
 * empty one, so callers never receive null and items they add stay in this bean.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeCheckOderStatusDataBean extends BaseModelBean {

    @SerializedName("data")
    private List<RechargeOrderDetailDataBean> data;

    public List<RechargeOrderDetailDataBean> getData() {
        if (data == null)
            data = new ArrayList<>();
        return data;
    }

}
