/*
 * Models the full detail of one order: bank and account identifiers, amounts as strings, status
 * text, an int order code and time type, plus lists of progress steps and payment details.
 * getProcessStatus and getPaymentDetails never return null, because each stores a new empty list
 * the first time it finds none. getServiceFee hides a zero fee by returning an empty string for
 * the exact texts "0" and "0.00". Each ProcessStatus step holds a type that its four constants
 * name, and callers set per-step flags such as last-item and cancelable while building a list.
 */
package com.org.commonrequestlibrary.bean.transaction;

import android.text.TextUtils;

import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailDataBean extends BaseModelBean {
    private String bankNum;
    private String applyAmount;
    private String ifsc;
    private String describe;
    private String mobile;
    private String orderNo;
    private String orderType;
    private String payType;
    private String paytmName;
    private String paytmNo;
    private String type;
    private String orderStatus;
    private String abnormal;
    /**
     * Stays 0 until setOrderCode assigns it, so 0 cannot tell an unset code from a real zero.
     */
    private int orderCode;
    private String realAmount;
    private String serviceFee;
    /**
     * Starts at -1 rather than 0 through the field initializer and changes only through
     * setTimeType. Each ProcessStatus step keeps its own separate timeType.
     */
    private int timeType = -1;
    /**
     * Both lists may be null until their getters run, so read them through getProcessStatus and
     * getPaymentDetails rather than directly.
     */
    private List<ProcessStatus> processStatus;
    private List<PaymentDetails> paymentDetails;

    public String getAbnormal() {
        return abnormal;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Creates and stores an empty list when none is held, so later calls return the same instance
     * and a caller's additions stay in this bean.
     */
    public List<PaymentDetails> getPaymentDetails() {
        if (paymentDetails == null) {
            paymentDetails = new ArrayList<>();
        }
        return paymentDetails;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    /**
     * Same lazy rule as getPaymentDetails: a missing list becomes a stored empty one.
     */
    public List<ProcessStatus> getProcessStatus() {
        if (processStatus == null) {
            processStatus = new ArrayList<>();
        }
        return processStatus;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getServiceFee() {
        // Only the exact strings "0" and "0.00" become "". Values such as "0.0", "0.000" or " 0"
        // pass through unchanged, and a null or empty fee is returned as is. The isEmpty test runs
        // first, so equals is never called on null.
        if (!TextUtils.isEmpty(serviceFee) && (serviceFee.equals("0") || serviceFee.equals("0.00"))) {
            return "";
        }
        return serviceFee;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getType() {
        return type;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested progress step, so it can be created in code without an enclosing order bean.
     */
    public static class ProcessStatus {
        /**
         * Values for the type field: 0 complete, 1 processing, 2 fail, -1 wait. Since type is an
         * int defaulting to 0, a step whose type is never set reads as TYPE_COMPLETE.
         */
        public static final int TYPE_COMPLETE = 0;
        public static final int TYPE_PROCESSING = 1;
        public static final int TYPE_FAIL = 2;
        public static final int TYPE_WAIT = -1;

        private String orderOld;
        private long time;
        private String status;
        private int type;
        private int tag;
        private int timeType;
        /**
         * Both flags default to false and are set through their setters.
         */
        private boolean isLastItem;
        private boolean cancelable;

        public String getOrderOld() {
            return orderOld;
        }

        public long getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public int getTag() {
            return tag;
        }

        public int getType() {
            return type;
        }

        public int getTimeType() {
            return timeType;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public boolean isLastItem() {
            return isLastItem;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setLastItem(boolean lastItem) {
            isLastItem = lastItem;
        }

        public void setOrderOld(String orderOld) {
            this.orderOld = orderOld;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing bean (outer.new
     * PaymentDetails()), and each instance holds a reference to it. With no setters or constructor
     * arguments, its fields can only be filled by reflection and otherwise stay null.
     */
    public class PaymentDetails {
        private String realAmount;
        private String paytmName;
        private String paytmNo;
        private String noNumber;
        private String serialNo;
        private String type;
        private String status;
        private String orderType;

        public String getNoNumber() {
            return noNumber;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPaytmName() {
            return paytmName;
        }

        public String getPaytmNo() {
            return paytmNo;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
