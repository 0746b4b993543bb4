/*
 * Read-only holder for three ints (a start hour, an end hour and a times-per-day count), and each
 * reads 0 when never set.
 */
package com.org.commonrequestlibrary.bean.transaction;

import com.org.commonrequestlibrary.base.BaseModelBean;

public class DepositTipsDataBean extends BaseModelBean {
    private int endHour;
    private int startHour;
    private int timesPerDay;

    public int getEndHour() {
        return endHour;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getTimesPerDay() {
        return timesPerDay;
    }
}
