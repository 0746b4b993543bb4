/*
 * Holds a user's verification state: request and status flags, a KycInfo with name, mobile and
 * aadHeadNumber, and a KycPanInfo with panNum and image fields. levelOneIsEmpty and
 * levelTwoIsEmpty decide whether each part is still unfilled, and isShowTradeFloat combines the
 * first check with the prompt and payOrder flags. The two getters for the nested objects create
 * empty ones on first use, while the checks read the fields directly. Calling a getter therefore
 * never turns a check's result from true to false.
 */
package com.org.commonrequestlibrary.bean.user;

import android.text.TextUtils;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class UserKycInfoBean extends BaseModelBean {

    private boolean isRequestSuccess;
    /**
     * levelOneIsEmpty compares this with "1". Any other value, including null, selects the
     * stricter rule.
     */
    private String userStatus;
    private boolean enforcePanImg;
    private boolean payOrder;
    private boolean prompt;

    private KycInfo kycInfo;

    private KycPanInfo kycPanInfo;

    /**
     * True only when prompt and payOrder are both true and level one is still empty. With
     * prompt=true, payOrder=true and kycInfo null, the result is true; with payOrder=false, the
     * result is false and levelOneIsEmpty never runs, because && stops early.
     */
    public boolean isShowTradeFloat() {
        return isPrompt() && isPayOrder() && levelOneIsEmpty();
    }

    /**
     * userStatus为"1"时只需姓名和手机号，否则还需要aadHeadNumber
     *
     * @return
     */
    public boolean levelOneIsEmpty() {
        // Reads the field, not getKycInfo, so a missing object counts as empty and no object is
        // created.
        if (kycInfo == null) {
            return true;
        } else {
            // The outer userStatus picks the rule, not KycInfo's own userStatus field. With
            // userStatus "1", name "A" and mobile "9", this returns false; with userStatus "2" and
            // aadHeadNumber null, the same data returns true, since TextUtils.isEmpty treats null
            // and "" alike.
            if ("1".equals(userStatus)) {
                if (!TextUtils.isEmpty(kycInfo.getName())
                        && !TextUtils.isEmpty(kycInfo.getMobile())) {
                    return false;
                } else {
                    return true;
                }
            } else {
                if (!TextUtils.isEmpty(kycInfo.getName())
                        && !TextUtils.isEmpty(kycInfo.getMobile())
                        && !TextUtils.isEmpty(kycInfo.getAadHeadNumber())) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Only panNum is checked; panImg and dataUrl are not. A record that has an image but a null or
     * empty panNum still counts as empty.
     */
    public boolean levelTwoIsEmpty() {
        if (kycPanInfo == null) {
            return true;
        } else {
            return TextUtils.isEmpty(kycPanInfo.getPanNum());
        }
    }

    public boolean isRequestSuccess() {
        return isRequestSuccess;
    }

    public void setRequestSuccess(boolean requestSuccess) {
        isRequestSuccess = requestSuccess;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public boolean isEnforcePanImg() {
        return enforcePanImg;
    }

    public void setEnforcePanImg(boolean enforcePanImg) {
        this.enforcePanImg = enforcePanImg;
    }

    public boolean isPayOrder() {
        return payOrder;
    }

    public void setPayOrder(boolean payOrder) {
        this.payOrder = payOrder;
    }

    public boolean isPrompt() {
        return prompt;
    }

    public void setPrompt(boolean prompt) {
        this.prompt = prompt;
    }

    /**
     * Creates and stores an empty KycInfo on first call, so callers never get null and can set
     * fields on the returned object. Its null fields still make levelOneIsEmpty return true.
     */
    public KycInfo getKycInfo() {
        if (kycInfo == null) {
            kycInfo = new KycInfo();
        }
        return kycInfo;
    }

    public void setKycInfo(KycInfo kycInfo) {
        this.kycInfo = kycInfo;
    }

    /**
     * Creates KycPanInfo on first call in the same way. The new object's null panNum keeps
     * levelTwoIsEmpty true.
     */
    public KycPanInfo getKycPanInfo() {
        if (kycPanInfo == null) {
            kycPanInfo = new KycPanInfo();
        }
        return kycPanInfo;
    }

    public void setKycPanInfo(KycPanInfo kycPanInfo) {
        this.kycPanInfo = kycPanInfo;
    }

    /**
     * Static, so it can be created without an outer instance. levelOneIsEmpty reads its name,
     * mobile and aadHeadNumber.
     */
    public static class KycInfo {
        private long createTime;
        private String deleteFlag;
        private int id;
        private String mobile;
        private String name;
        private long updateTime;
        private String userStatus;
        private String aadHeadNumber;

        public long getCreateTime() {
            return createTime;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getAadHeadNumber() {
            return aadHeadNumber;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setAadHeadNumber(String aadHeadNumber) {
            this.aadHeadNumber = aadHeadNumber;
        }
    }

    /**
     * A static nested holder; only its panNum feeds levelTwoIsEmpty.
     */
    public static class KycPanInfo {
        private long createTime;
        private String dataUrl;
        private String deleteFlag;
        private int id;
        private String panImg;
        private String panNum;
        private long updateTime;
        private long userId;

        public long getCreateTime() {
            return createTime;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public int getId() {
            return id;
        }

        public String getPanImg() {
            return panImg;
        }

        public String getPanNum() {
            return panNum;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getUserId() {
            return userId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPanImg(String panImg) {
            this.panImg = panImg;
        }

        public void setPanNum(String panNum) {
            this.panNum = panNum;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
