/*
 * Holds the fields of one email binding record: the email, its ids, an integer delete flag and
 * three long timestamps, each with a plain getter and setter and no logic. There are no
 * SerializedName annotations, so any JSON mapping depends on the field names as written, including
 * acountNumber.
 */
package com.org.commonrequestlibrary.bean.user;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class BindEmailSuccessBean extends BaseModelBean {

    private String acountNumber;
    /**
     * assocTime, createTime and updateTime are longs, so a missing value reads 0 rather than null.
     */
    private long assocTime;
    private long createTime;
    private int deleteFlag;
    private String email;
    private String id;
    private long updateTime;
    private String userId;

    public String getAcountNumber() {
        return acountNumber;
    }

    public long getAssocTime() {
        return assocTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAcountNumber(String acountNumber) {
        this.acountNumber = acountNumber;
    }

    public void setAssocTime(long assocTime) {
        this.assocTime = assocTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
