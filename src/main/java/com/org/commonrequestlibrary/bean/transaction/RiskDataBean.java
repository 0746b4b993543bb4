/*
 * Wraps one boxed Integer that Gson reads from the lowercase key "depositlevel", so a missing key
 * gives null rather than 0; the setter can replace it.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class RiskDataBean extends BaseModelBean {
    /**
     * depositlevel : 5
     */

    @SerializedName("depositlevel")
    private Integer depositlevel;

    public Integer getDepositlevel() {
        return depositlevel;
    }

    public void setDepositlevel(Integer depositlevel) {
        this.depositlevel = depositlevel;
    }
}
