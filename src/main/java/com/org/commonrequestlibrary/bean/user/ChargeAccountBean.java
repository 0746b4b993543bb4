/*
 * Holds a user's ID, mobile and name, read from JSON keys with the same names, along with a upiId
 * that callers can also set directly.
 */
package com.org.commonrequestlibrary.bean.user;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class ChargeAccountBean extends BaseModelBean {
    @SerializedName("userId")
    private String userId;
    @SerializedName("userMobile")
    private String userMobile;
    @SerializedName("userName")
    private String userName;

    /**
     * This field has no SerializedName, so Gson matches it by its own name, upiId.
     */
    private String upiId;

    public String getUpiId() {
        return upiId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    /**
     * Prints only the three annotated fields, each in single quotes.
     */
    @Override public String toString() {
        return "ChargeAccountBean{"
                + "userId='"
                + userId
                + '\''
                + ", userMobile='"
                + userMobile
                + '\''
                + ", userName='"
                + userName
                + '\''
                + '}';
    }
}
