/*
 * Models the detail of one order: amounts and identifiers as strings, several timestamps as longs,
 * contact fields, and a list of workflow step entries. The outer object is read-only through
 * getters, while each nested step also has setters for every field but its remark.
 * getProcessStatusList never returns null, because it swaps a missing list for an empty one and
 * keeps it. Callers may therefore iterate over it or add to it without a null check.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.ArrayList;
import java.util.List;

public class DropOrderDetailDataBean extends BaseModelBean {
    private String amount;
    private String applyNo;
    /**
     * Timestamps are raw longs with no unit given here, and each stays 0 when never set.
     */
    private long createTime;
    private String contactEmail;
    private String contactMobile;
    private String orderNo;
    private String orderStatus;
    private long orderTime;
    private String payAppName;
    private String payPic;
    private long paymentTime;
    private String status;
    private long updateTime;
    private String urgent;
    private String remark;
    /**
     * May be null until getProcessStatusList first runs and stores an empty list in its place.
     */
    private List<ProcessStatus> workflowInfos;

    public String getAmount() {
        return amount;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getPayAppName() {
        return payAppName;
    }

    public String getPayPic() {
        return payPic;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    /**
     * On the first call with no list held, this creates and stores an empty list. Repeated calls
     * then return that same instance, so steps a caller adds remain in this bean.
     */
    public List<ProcessStatus> getProcessStatusList() {
        if (workflowInfos == null) {
            workflowInfos = new ArrayList<>();
        }
        return workflowInfos;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getUrgent() {
        return urgent;
    }

    /**
     * Static nested, so a step can be created in code without an enclosing
     * DropOrderDetailDataBean; sort is an int here, so ordering steps by it is numeric.
     */
    public static class ProcessStatus {
        private long createTime;
        private int sort;
        private String status;
        private String subContent;
        private String subTitle;
        private String title;
        /**
         * Unlike the other step fields, remark has no setter, so a step built in code keeps it
         * null.
         */
        private String remark;

        public long getCreateTime() {
            return createTime;
        }

        public int getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getSubContent() {
            return subContent;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubContent(String subContent) {
            this.subContent = subContent;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
