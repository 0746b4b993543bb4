/*
 * Describes one trade time option: a limitType code, a timeUnit count with its timeUnitType text,
 * and a selection flag. It does not extend BaseModelBean.
 */
package com.org.commonrequestlibrary.bean.product;

public class LimitTradeTimeBean {

    private int limitType;
    private int timeUnit;
    private String timeUnitType;
    /**
     * isSelect starts false and changes only through setSelect; ProductDataBean holds lists of
     * these options in tradeTimeRespList.
     */
    private boolean isSelect;

    public int getLimitType() {
        return limitType;
    }

    public int getTimeUnit() {
        return timeUnit;
    }

    public String getTimeUnitType() {
        return timeUnitType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setTimeUnitType(String timeUnitType) {
        this.timeUnitType = timeUnitType;
    }
}
