package com.org.commonrequestlibrary.bean.user;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

/**
 * VIP live-chat data of ou/user/vip/live/chat: the user's grade, chat group and value.
 */
public class UserChatInfoBean extends BaseModelBean {

    @SerializedName("grade") private String grade;
    @SerializedName("group") private String group;
    @SerializedName("value") private String value;

    public String getGrade() {
        return grade;
    }

    public String getGroup() {
        return group;
    }

    public String getValue() {
        return value;
    }
}
