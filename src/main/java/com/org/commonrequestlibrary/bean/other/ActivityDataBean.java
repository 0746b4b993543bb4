/*
 * Holds one activity record whose fields bind to the JSON keys named in @SerializedName, with the
 * fixed bonus kept as a BigDecimal and bonusRati kept as a float; the getters and setters read and
 * write the fields with no checks.
 */
package com.org.commonrequestlibrary.bean.other;

import com.google.gson.annotations.SerializedName;
import com.org.commonrequestlibrary.base.BaseModelBean;

import java.math.BigDecimal;

public class ActivityDataBean extends BaseModelBean {

    /**
     * activity is a boxed Integer, so it can be null, unlike the primitive bonusRati, which reads
     * 0 until set; unboxing a null activity throws NullPointerException.
     */
    @SerializedName("activity")
    private Integer activity;
    @SerializedName("activityType")
    private String activityType;
    @SerializedName("bonusFixed")
    private BigDecimal bonusFixed;
    @SerializedName("bonusRati")
    private float bonusRati;

    public Integer getActivity() {
        return activity;
    }

    public String getActivityType() {
        return activityType;
    }

    public BigDecimal getBonusFixed() {
        return bonusFixed;
    }

    public float getBonusRati() {
        return bonusRati;
    }

    public void setActivity(Integer activity) {
        this.activity = activity;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBonusFixed(BigDecimal bonusFixed) {
        this.bonusFixed = bonusFixed;
    }

    public void setBonusRati(float bonusRati) {
        this.bonusRati = bonusRati;
    }
}
