/*
 * Holds a user's membership level data: the current userLevel, total deposit and upgrade amounts
 * as strings, and a list of grade rules that Gson reads from the JSON key userRuleList into
 * membershipGradeList. Each MembershipGrade carries per-grade limits on input, investment, open
 * positions and withdrawals, plus an integer riskLevel. All limits and amounts are strings, so
 * callers must parse them before any arithmetic or numeric comparison.
 */
package com.org.commonrequestlibrary.bean.user;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.List;

/**
 * 会员等级实体类
 */
public class MembershipGradeDataBean {

    /**
     * The JSON key differs from the field name. The annotation value, not the field name, controls
     * the mapping, so the field can be renamed without breaking it. The list is null if the key is
     * absent.
     */
    @SerializedName("userRuleList")
    private List<MembershipGrade> membershipGradeList;
    @SerializedName("totalDepositAmount")
    private String totalDepositAmount;
    @SerializedName("upgradeAmount")
    private String upgradeAmount;
    /**
     * An int, so it reads 0 when the key is missing.
     */
    @SerializedName("userLevel")
    private int userLevel;


    public List<MembershipGrade> getMembershipGradeList() {
        return membershipGradeList;
    }


    public String getTotalDepositAmount() {
        return totalDepositAmount;
    }


    public String getUpgradeAmount() {
        return upgradeAmount;
    }


    public int getUserLevel() {
        return userLevel;
    }


    public void setMembershipGradeList(List<MembershipGrade> membershipGradeList) {
        this.membershipGradeList = membershipGradeList;
    }

    public void setTotalDepositAmount(String totalDepositAmount) {
        this.totalDepositAmount = totalDepositAmount;
    }

    public void setUpgradeAmount(String upgradeAmount) {
        this.upgradeAmount = upgradeAmount;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Not static, so each instance belongs to an enclosing MembershipGradeDataBean. Java code must
     * create one as outer.new MembershipGrade().
     */
    public class MembershipGrade extends BaseModelBean {
        /**
         * Compared as text, "100" sorts before "20", so parse these limit values before comparing
         * them.
         */
        @SerializedName("maxInputAmount")
        private String maxInputAmount;
        @SerializedName("maxInvestmentAmount")
        private String maxInvestmentAmount;
        @SerializedName("maxOpenPositions")
        private String maxOpenPositions;
        @SerializedName("maxWithdrawAmount")
        private String maxWithdrawAmount;
        @SerializedName("maxWithdrawNumber")
        private String maxWithdrawNumber;
        @SerializedName("minInputAmount")
        private String minInputAmount;
        /**
         * The only numeric field of a grade; it reads 0 when the key is absent.
         */
        @SerializedName("riskLevel")
        private int riskLevel;

        public String getMaxInputAmount() {
            return maxInputAmount;
        }

        public String getMaxInvestmentAmount() {
            return maxInvestmentAmount;
        }

        public String getMaxOpenPositions() {
            return maxOpenPositions;
        }

        public String getMaxWithdrawAmount() {
            return maxWithdrawAmount;
        }

        public String getMaxWithdrawNumber() {
            return maxWithdrawNumber;
        }

        public String getMinInputAmount() {
            return minInputAmount;
        }

        public int getRiskLevel() {
            return riskLevel;
        }

        public void setMaxInputAmount(String maxInputAmount) {
            this.maxInputAmount = maxInputAmount;
        }

        public void setMaxInvestmentAmount(String maxInvestmentAmount) {
            this.maxInvestmentAmount = maxInvestmentAmount;
        }

        public void setMaxOpenPositions(String maxOpenPositions) {
            this.maxOpenPositions = maxOpenPositions;
        }

        public void setMaxWithdrawAmount(String maxWithdrawAmount) {
            this.maxWithdrawAmount = maxWithdrawAmount;
        }

        public void setMaxWithdrawNumber(String maxWithdrawNumber) {
            this.maxWithdrawNumber = maxWithdrawNumber;
        }

        public void setMinInputAmount(String minInputAmount) {
            this.minInputAmount = minInputAmount;
        }

        public void setRiskLevel(int riskLevel) {
            this.riskLevel = riskLevel;
        }
    }
}
