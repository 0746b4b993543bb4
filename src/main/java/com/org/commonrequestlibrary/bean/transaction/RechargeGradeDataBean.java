/*
 * Holds a list of rule objects read from "userRuleList" and an optional level read from
 * "userLevel", both filled by Gson and replaceable through setters. Each GradeModelBean in the
 * list carries limits as BigDecimal amounts and Integer counts. Nothing here picks a rule for the
 * level or checks the values; that is left to callers.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.math.BigDecimal;
import java.util.List;

public class RechargeGradeDataBean extends BaseModelBean {

    /**
     * userRuleList : [{"maxInputAmount":500,"maxInvestmentAmount":1000,"maxOpenPositions":5,"maxWithdrawAmount":100,"maxWithdrawNumber":5,"minInputAmount":100,"riskLevel":1}]
     * userLevel ：5
     */

    @SerializedName("userRuleList")
    private List<GradeModelBean> gradeModelBeans;
    /**
     * A boxed Integer, so a missing "userLevel" reads back as null rather than 0, and unboxing it
     * in a caller's arithmetic would throw NullPointerException.
     */
    @SerializedName("userLevel")
    private Integer userLevel;

    /**
     * Returns the list field itself, not a copy, so a caller's changes to it affect this bean; it
     * is null when the JSON has no "userRuleList".
     */
    public List<GradeModelBean> getGradeModelBeans() {
        return gradeModelBeans;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    public void setGradeModelBeans(List<GradeModelBean> gradeModelBeans) {
        this.gradeModelBeans = gradeModelBeans;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * One rule entry: amounts are BigDecimal, so a JSON value such as 100.5 keeps its exact
     * digits, and counts are Integer, so any key missing from an entry reads back as null.
     */
    public class GradeModelBean extends BaseModelBean{
        /**
         * maxInputAmount : 500
         * maxInvestmentAmount : 1000
         * maxOpenPositions : 5
         * maxWithdrawAmount : 100
         * maxWithdrawNumber : 5
         * minInputAmount : 100
         * riskLevel : 1
         */

        @SerializedName("maxInputAmount")
        private BigDecimal maxInputAmount;
        @SerializedName("maxInvestmentAmount")
        private BigDecimal maxInvestmentAmount;
        @SerializedName("maxOpenPositions")
        private Integer maxOpenPositions;
        @SerializedName("maxWithdrawAmount")
        private BigDecimal maxWithdrawAmount;
        @SerializedName("maxWithdrawNumber")
        private Integer maxWithdrawNumber;
        /**
         * No check here ties minInputAmount to maxInputAmount; Gson and the setters store any
         * pair, including one where the minimum exceeds the maximum, or null.
         */
        @SerializedName("minInputAmount")
        private BigDecimal minInputAmount;
        @SerializedName("riskLevel")
        private Integer riskLevel;

        public BigDecimal getMaxInputAmount() {
            return maxInputAmount;
        }

        public BigDecimal getMaxInvestmentAmount() {
            return maxInvestmentAmount;
        }

        public Integer getMaxOpenPositions() {
            return maxOpenPositions;
        }

        public BigDecimal getMaxWithdrawAmount() {
            return maxWithdrawAmount;
        }

        public Integer getMaxWithdrawNumber() {
            return maxWithdrawNumber;
        }

        public BigDecimal getMinInputAmount() {
            return minInputAmount;
        }

        public Integer getRiskLevel() {
            return riskLevel;
        }

        public void setMaxInputAmount(BigDecimal maxInputAmount) {
            this.maxInputAmount = maxInputAmount;
        }

        public void setMaxInvestmentAmount(BigDecimal maxInvestmentAmount) {
            this.maxInvestmentAmount = maxInvestmentAmount;
        }

        public void setMaxOpenPositions(Integer maxOpenPositions) {
            this.maxOpenPositions = maxOpenPositions;
        }

        public void setMaxWithdrawAmount(BigDecimal maxWithdrawAmount) {
            this.maxWithdrawAmount = maxWithdrawAmount;
        }

        public void setMaxWithdrawNumber(Integer maxWithdrawNumber) {
            this.maxWithdrawNumber = maxWithdrawNumber;
        }

        public void setMinInputAmount(BigDecimal minInputAmount) {
            this.minInputAmount = minInputAmount;
        }

        public void setRiskLevel(Integer riskLevel) {
            this.riskLevel = riskLevel;
        }
    }
}
