/*
 * Holds one notification's id, title, content, timestamps and integer status fields, plus two
 * view-state fields, isFold and isNeedExpand, that callers read and write. getCreateTime returns a
 * string formatted through TimeUtil instead of the raw long, so the stored createTime can be set
 * but not read back as a number.
 */
package com.org.commonrequestlibrary.bean.user;

import com.org.commonrequestlibrary.base.BaseModelBean;
import com.org.commonrequestlibrary.util.TimeUtil;

public class NotificationBean extends BaseModelBean {

    private String id;
    private String title;
    private String content;
    private long createTime;
    private long updateTime;
    private int deleteflag;
    private int templateId;
    private int sendStatus;

    /**
     * Starts true, so a new notification stays folded until setFold(false) is called.
     */
    private boolean isFold = true;

    public boolean isFold() {
        return isFold;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    /**
     * Returns the int isNeedExpand field, which holds -1 until setNeedExpand is called.
     */
    public int isNeedExpand() {
        return isNeedExpand;
    }

    public void setNeedExpand(int needExpand) {
        isNeedExpand = needExpand;
    }

    /**
     * Defaults to -1 until setNeedExpand stores another value.
     */
    private int isNeedExpand = -1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Joins TimeUtil.getMMDD and TimeUtil.getHHMMA of the same createTime with one space. If
     * createTime was never set, both calls receive 0.
     */
    public String getCreateTime() {
        return TimeUtil.getMMDD(createTime) + " " + TimeUtil.getHHMMA(createTime);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Unlike getCreateTime, this returns the raw long.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(int deleteflag) {
        this.deleteflag = deleteflag;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }
}
