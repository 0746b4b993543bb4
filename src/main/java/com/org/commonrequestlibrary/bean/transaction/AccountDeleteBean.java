/*
 * Carries two public fields, a long apply time and an account status string, with no logic of its
 * own.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class AccountDeleteBean extends BaseModelBean {
    public long applyTime;
    public String accountStatus;
}
