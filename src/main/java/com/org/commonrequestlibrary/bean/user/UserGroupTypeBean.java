/*
 * Gson model with one string, the user's group, read from the JSON key group and null when that
 * key is absent.
 */
package com.org.commonrequestlibrary.bean.user;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

/**
 * The user group of ou/user/group/queryGroup.
 */
public class UserGroupTypeBean extends BaseModelBean {

    @SerializedName("group") private String group;

    public String getGroup() {
        return group;
    }
}
