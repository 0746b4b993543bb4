/*
 * Holds an integer codeType and a msg string with plain getters and setters. codeType reads 0
 * until it is set.
 */
package com.org.commonrequestlibrary.bean.user;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class UpdateKycSuccessBean extends BaseModelBean {

    private int codeType;
    private String msg;

    public int getCodeType() {
        return codeType;
    }

    public String getMsg() {
        return msg;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
