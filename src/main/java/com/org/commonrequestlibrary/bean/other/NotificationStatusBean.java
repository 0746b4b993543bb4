/*
 * Holds one status string as a public field, which is read and written directly because there are
 * no accessors.
 */
package com.org.commonrequestlibrary.bean.other;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class NotificationStatusBean extends BaseModelBean {
    public String status;
}
