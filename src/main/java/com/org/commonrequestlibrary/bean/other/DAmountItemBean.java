/*
 * Plain holder of three doubles: a begin amount, an end amount and a differential. No setter links
 * them or checks their order, and unlike its neighbours the class does not extend BaseModelBean.
 */
package com.org.commonrequestlibrary.bean.other;

public class DAmountItemBean {
    private double beginAmount;
    private double differential;
    private double endAmount;

    public double getBeginAmount() {
        return beginAmount;
    }

    public double getDifferential() {
        return differential;
    }

    public double getEndAmount() {
        return endAmount;
    }

    public void setBeginAmount(double beginAmount) {
        this.beginAmount = beginAmount;
    }

    public void setDifferential(double differential) {
        this.differential = differential;
    }

    public void setEndAmount(double endAmount) {
        this.endAmount = endAmount;
    }
}
