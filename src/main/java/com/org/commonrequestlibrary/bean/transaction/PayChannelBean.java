/*
 * Read-only pair of strings naming a pay channel and its open flag, both null until populated.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class PayChannelBean extends BaseModelBean {
    private String payChannel;
    private String openFlag;

    public String getOpenFlag() {
        return openFlag;
    }

    public String getPayChannel() {
        return payChannel;
    }
}
