/*
 * Holds a user's account and session data, including device, email, login type, password, token,
 * version, level and name, which Gson maps through SerializedName keys that match the field names.
 * userId and registTimestamp are longs and read 0 when absent; the other fields are strings and
 * read null. isVerifyed has a getter but no setter, so from outside this class only
 * deserialization can fill it.
 */
package com.org.commonrequestlibrary.bean.user;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

public class UserInfoDataBean extends BaseModelBean {

    @SerializedName("deviceId") private String deviceId;
    @SerializedName("email") private String email;
    @SerializedName("fbLoginType") private String fbLoginType;
    /**
     * Stored as a plain string and returned unchanged by getPassword.
     */
    @SerializedName("password") private String password;
    @SerializedName("source") private String source;
    @SerializedName("token") private String token;
    @SerializedName("version") private String version;
    @SerializedName("userId") private long userId;
    /**
     * userLevel is a String here, so compare it as text or parse it first.
     */
    @SerializedName("userLevel") private String userLevel;
    @SerializedName("name") private String name;
    @SerializedName("accountNumber") private String accountNumber;
    @SerializedName("isVerifyed") private String isVerifyed;
    @SerializedName("registTimestamp") private long registTimestamp;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFbLoginType() {
        return fbLoginType;
    }

    public void setFbLoginType(String fbLoginType) {
        this.fbLoginType = fbLoginType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * No matching setter exists, so the value comes only from the "isVerifyed" JSON key or stays
     * null.
     */
    public String getIsVerifyed() {
        return isVerifyed;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public long getRegistTimestamp() {
        return registTimestamp;
    }

    public void setRegistTimestamp(long registTimestamp) {
        this.registTimestamp = registTimestamp;
    }
}
