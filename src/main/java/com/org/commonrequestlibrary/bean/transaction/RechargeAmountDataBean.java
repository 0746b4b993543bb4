/*
 * Carries recharge amount options: an Integer activity value, a list of activity ranges and a list
 * of preset amounts, each bound to a JSON key through Gson SerializedName. The lists are returned
 * as stored, so they may be null, and edits through them change this object. Each preset keeps its
 * amount as a string. Its int view is parsed from that string on every read, while setAmountInt
 * writes the string from an int. Both nested types are inner classes, so creating them in code
 * needs an enclosing instance of this bean.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.util.List;

public class RechargeAmountDataBean extends BaseModelBean {

    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing it into an int at that
     * point throws NullPointerException.
     */
    @SerializedName("activity")
    private Integer activity;
    /**
     * The JSON keys activityList and amountList differ from the field names. Renaming a field
     * leaves binding intact, but changing an annotation changes which key is read.
     */
    @SerializedName("activityList")
    private List<ActivityModelBean> activityModelBeanList;
    @SerializedName("amountList")
    private List<AmountModelBean> amountModelBeanList;

    public Integer getActivity() {
        return activity;
    }

    public List<ActivityModelBean> getActivityModelBeanList() {
        return activityModelBeanList;
    }

    public List<AmountModelBean> getAmountModelBeanList() {
        return amountModelBeanList;
    }

    public void setActivity(Integer activity) {
        this.activity = activity;
    }

    public void setActivityModelBeanList(List<ActivityModelBean> activityModelBeanList) {
        this.activityModelBeanList = activityModelBeanList;
    }

    public void setAmountModelBeanList(List<AmountModelBean> amountModelBeanList) {
        this.amountModelBeanList = amountModelBeanList;
    }

    @Override
    public String toString() {
        // Lists print through their elements' own toString, and a null list prints as null.
        return "RechargeAmountModelBean{" +
                "amountModelBeanList=" + amountModelBeanList +
                ", activityModelBeanList=" + activityModelBeanList +
                ", activity=" + activity +
                '}';
    }

    /**
     * Inner class, so code must write outer.new AmountModelBean(...), and each instance keeps a
     * reference to the enclosing bean. The two-argument constructor leaves bonusRatio null.
     */
    public class AmountModelBean extends BaseModelBean {
        @SerializedName("amount")
        private String amount;
        @SerializedName("bonusFixed")
        private String bonusFixed;
        @SerializedName("bonusRatio")
        private String bonusRatio;
        /**
         * Public, and also reachable through isUnClick and setUnClick. It has no SerializedName,
         * but Gson still matches it by its field name by default.
         */
        public boolean isUnClick;
        private int amountInt;

        public AmountModelBean(String amount, String bonusFixed, String bonusRatio) {
            this.amount = amount;
            this.bonusFixed = bonusFixed;
            this.bonusRatio = bonusRatio;
        }

        public AmountModelBean(String amount, String bonusFixed) {
            this.amount = amount;
            this.bonusFixed = bonusFixed;
        }

        public AmountModelBean() {
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Parses amount on each call: "500" gives 500, while null, "" or a decimal such as
         * "500.00" makes Integer.parseInt throw NumberFormatException.
         */
        public int getAmountInt() {
            return Integer.parseInt(amount);
        }

        public String getBonusFixed() {
            return bonusFixed;
        }

        public String getBonusRatio() {
            return bonusRatio;
        }

        public boolean isUnClick() {
            return isUnClick;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Also rewrites amount as the int's decimal text, e.g. 1000 becomes "1000", so later
         * getAmount and getAmountInt calls see the new value.
         */
        public void setAmountInt(int amountInt) {
            this.amountInt = amountInt;
            this.amount = String.valueOf(amountInt);
        }

        public void setBonusFixed(String bonusFixed) {
            this.bonusFixed = bonusFixed;
        }

        public void setBonusRatio(String bonusRatio) {
            this.bonusRatio = bonusRatio;
        }

        public void setUnClick(boolean unClick) {
            isUnClick = unClick;
        }

        @Override
        public String toString() {
            // Quotes the three string fields, and a null field appears as bonusRatio='null'
            // because string concatenation prints null as text.
            return "AmountModelBean{" +
                    "amount='" + amount + '\'' +
                    ", bonusFixed='" + bonusFixed + '\'' +
                    ", bonusRatio='" + bonusRatio + '\'' +
                    '}';
        }
    }

    /**
     * Inner class for one activity range, holding min, max, bonusRatio and bonusFixed as strings.
     * Comparing an amount against the range needs parsing at the caller, and creating one in code
     * needs an enclosing bean.
     */
    public class ActivityModelBean extends BaseModelBean {
        @SerializedName("min")
        private String min;
        @SerializedName("max")
        private String max;
        @SerializedName("bonusRatio")
        private String bonusRatio;
        @SerializedName("bonusFixed")
        private String bonusFixed;

        public ActivityModelBean(String min, String max, String bonusRatio, String bonusFixed) {
            this.min = min;
            this.max = max;
            this.bonusRatio = bonusRatio;
            this.bonusFixed = bonusFixed;
        }

        public ActivityModelBean() {
        }

        public String getBonusFixed() {
            return bonusFixed;
        }

        public String getBonusRatio() {
            return bonusRatio;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public void setBonusFixed(String bonusFixed) {
            this.bonusFixed = bonusFixed;
        }

        public void setBonusRatio(String bonusRatio) {
            this.bonusRatio = bonusRatio;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }

    }
}
